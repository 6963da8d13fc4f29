/*
 * Supplies prebuilt Jackson JavaType constants for the expected type when deserializing
 * RestTemplate exchange results, including generic list, set and map types that a plain Class
 * cannot express. All of them come from the one shared default TypeFactory and are built once at
 * class load. Static fields initialize in textual order, so TYPE_FACTORY must stay declared above
 * every constant that uses it, or those initializers would hit a null factory.
 */
package com.dortavik.zoom.util.rest.constants;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds several {@link JavaType} constants which can be used for obtaining the return type of
 * exchange API calls of {@link org.springframework.web.client.RestTemplate}
 */
public final class ResponseJavaTypes {

  /**
   * Throwing here also stops reflection from creating an instance, not just ordinary callers.
   */
  private ResponseJavaTypes() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  //Underlying TypeFactory
  public static final TypeFactory TYPE_FACTORY = TypeFactory.defaultInstance();

  //Primitive Return Types
  public static final JavaType JSON_NODE = TYPE_FACTORY.constructType(JsonNode.class);
  public static final JavaType STRING = TYPE_FACTORY.constructType(String.class);
  public static final JavaType BOOLEAN = TYPE_FACTORY.constructType(Boolean.class);
  public static final JavaType INTEGER = TYPE_FACTORY.constructType(Integer.class);
  public static final JavaType DOUBLE = TYPE_FACTORY.constructType(Double.class);
  public static final JavaType LONG = TYPE_FACTORY.constructType(Long.class);

  //Collection Return Types
  public static final JavaType LIST_STRING = TYPE_FACTORY
      .constructCollectionType(List.class, String.class);
  /**
   * constructCollectionType records the element type, so each JSON array element is bound as
   * Integer instead of being left untyped.
   */
  public static final JavaType LIST_INTEGER = TYPE_FACTORY
      .constructCollectionType(List.class, Integer.class);
  public static final JavaType SET_STRING = TYPE_FACTORY
      .constructCollectionType(Set.class, String.class);
  public static final JavaType SET_INTEGER = TYPE_FACTORY
      .constructCollectionType(Set.class, Integer.class);

  //Map Return Types
  public static final JavaType MAP_STRING_STRING = TYPE_FACTORY
      .constructMapType(Map.class, String.class, String.class);
  /**
   * constructMapType fixes both sides: keys are read as String and values bound as Integer.
   */
  public static final JavaType MAP_STRING_INTEGER = TYPE_FACTORY
      .constructMapType(Map.class, String.class, Integer.class);
}
