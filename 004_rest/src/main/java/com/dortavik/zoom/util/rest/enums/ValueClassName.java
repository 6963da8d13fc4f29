/*
 * Maps a config value Class to one of three constants by exact class equality. It throws
 * ZoomRestException when no constant matches, or when more than one constant shares the class.
 */
package com.dortavik.zoom.util.rest.enums;

import com.dortavik.zoom.util.rest.exception.ZoomRestException;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.NonNull;

import org.springframework.util.CollectionUtils;

/**
 * Holds the Config Classes configurable via propertykey in {@link RestConfig}
 */
public enum ValueClassName {

  INTEGER(Integer.class),
  LONG(Long.class),
  BOOLEAN(Boolean.class);

  @NonNull
  private Class clazz;

  @NonNull
  public Class getClazz() {
    return this.clazz;
  }

  ValueClassName(@NonNull Class clazz) {
    this.clazz = clazz;
  }

  @NonNull
  public static ValueClassName fromClass(@NonNull Class aClass) throws ZoomRestException {
    // equals matches the exact class only, so fromClass(Long.class) yields LONG while long.class
    // or a subclass finds nothing and throws.
    List<ValueClassName> valueClassNameList = Arrays.stream(ValueClassName.values())
        .filter(valueClassName -> valueClassName.getClazz().equals(aClass))
        .collect(Collectors.toList());

    if (CollectionUtils.isEmpty(valueClassNameList)) {
      throw new ZoomRestException("Unexpected class: %s", aClass.getName());
    }

    // Guards the enum itself: adding a constant whose class is already listed would make every
    // lookup of that class fail here.
    if (valueClassNameList.size() != 1) {
      throw new ZoomRestException("Error in configuration of ValueClassName.");
    }

    return valueClassNameList.get(0);
  }
}
