package com.dortavik.zoom.util.rest.enums;

import com.fasterxml.jackson.databind.JavaType;
import com.dortavik.zoom.util.rest.util.RestUtils;

import java.util.List;

import org.springframework.http.HttpMethod;
import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;

/**
 * Contract for specifying request parameters. Concrete implementation should be in the request of an microservice.
 * For example, for an employee-service, the following values can be populated in an enum implementing {@link RestRequest}:
 * <p><strong>
 * public enum EmployeeApiRequest implements {@link RestRequest}<br>
 *   <br>
 *   EMPLOYEE_BY_ID ("/api/v1/employee/{id}", HttpMethod.GET, ResponseJavaTypes.LIST_STRING)<br>
 * </strong></p>
 */
public interface RestRequest {

  /**
   * The name and value for {@link RestRequest} must be distinct for appropriate fetching of Application config keys.
   * The application config key generally have a segment apart from value: {@link RestRequest#getEndpoint()}
   * This does not ensure that the value is distinct, hence define it as distinct.
   * For example:
   * <p>
   * employee-service.milkrun-driver-fixed-salary.timeout.millis</p>
   * Here,
   * employee-service: is the property key prefix of the service
   * <p>
   * milkrun-driver-fixed-salary: Is name of {@link RestRequest}
   * <p>
   * timeout.millis: Is the property key for a {@link RestConfig}
   *
   * @return name of specific RestRequest
   */
  @NonNull
  String name();

  /**
   * The path of this endpoint
   */
  @NonNull
  String getEndpoint();

  /**
   * Http Method used for this endpoint
   */
  @NonNull
  HttpMethod getHttpMethod();

  /**
   * The return parameter of this endpoint which can be used to deserialize the JSON response from API
   */
  @NonNull
  JavaType getReturnType();

  /**
   * Path Variables used in this endpoint
   *
   * @return Path variables extracted from the method {@link RestRequest#getEndpoint()}
   */
  @Nullable
  default List<String> getPathVariables() {
    // This is recomputed from getEndpoint() on every call rather than stored, so an implementing
    // enum declares only the endpoint string, e.g. "/api/v1/employee/{id}", and its placeholders
    // follow from it. The result is marked @Nullable, so callers must handle a null list as well
    // as an empty one.
    return RestUtils.getPathVariables(this.getEndpoint());
  }
}
