/*
 * Maps exceptions that escape controllers to a GenericResponseDto carrying a status code and a
 * message. Spring picks the most specific matching handler, so the Exception handler only catches
 * what the other three do not. All handlers build their response through buildResponse. The HTTP
 * status is 200 for everything except internal errors, and the real status travels in the body's
 * code field.
 */
package com.dortavik.raas.billing.exception;

import com.mysql.jdbc.exceptions.jdbc4.MySQLIntegrityConstraintViolationException;
import com.dortavik.raas.raas_auth.exception.RaasAuthenticationException;
import com.vyom.athena.base.dto.GenericResponseDto;

import javax.persistence.PersistenceException;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.context.request.WebRequest;
import org.springframework.web.servlet.mvc.method.annotation.ResponseEntityExceptionHandler;

@ControllerAdvice
public class RaasBillingExceptionHandler extends ResponseEntityExceptionHandler {

  private static final Logger log = LoggerFactory.getLogger(RaasBillingExceptionHandler.class);

  @ExceptionHandler(value = {RaasBillingException.class})
  protected ResponseEntity<GenericResponseDto<Boolean>> handleRaasBillingException(
      RaasBillingException ex, WebRequest request) {
    log.error("RaasBillingException occurred - {}", ExceptionUtils.getFullStackTrace(ex));
    // A missing status code falls back to 400. For example, a RaasBillingException with a null
    // status code gives body code 400 and HTTP status 200.
    return buildResponse(
        ex.getStatusCode() != null ? HttpStatus.valueOf(ex.getStatusCode())
            : HttpStatus.BAD_REQUEST, ex.getMessage());
  }

  @ExceptionHandler(value = {RaasAuthenticationException.class})
  protected ResponseEntity<GenericResponseDto<Boolean>> handleAccessDeniedException(
      RaasAuthenticationException ex, WebRequest request) {
    log.error("RaasBillingException occurred - {}", ExceptionUtils.getFullStackTrace(ex));
    return buildResponse(HttpStatus.UNAUTHORIZED, ex.getMessage());
  }

  @ExceptionHandler(value = {PersistenceException.class})
  protected ResponseEntity<GenericResponseDto<Boolean>> handleSqlException(RuntimeException ex,
      WebRequest request) {
    String message = null;
    // The database error is expected two causes deep. Only a MySQL integrity violation found there
    // has its message passed to the client, and that case is not logged. Any other persistence
    // failure is logged and reported as "Failed to save".
    if (ex.getCause() != null && ex.getCause().getCause() != null && ex.getCause()
        .getCause() instanceof MySQLIntegrityConstraintViolationException) {
      message = ex.getCause().getCause().getMessage();
    } else {
      log.error("Sql Exception occurred - {}", ExceptionUtils.getFullStackTrace(ex));
      message = "Failed to save";
    }
    return buildResponse(HttpStatus.BAD_REQUEST, message);
  }

  @ExceptionHandler(value = {Exception.class})
  protected ResponseEntity<GenericResponseDto<Boolean>> handleUnknownException(Exception ex,
      WebRequest request) {
    log.error("Exception occurred", ex);
    return buildResponse(HttpStatus.INTERNAL_SERVER_ERROR, "Something went wrong!");
  }

  /**
   * The body's data is null. Only INTERNAL_SERVER_ERROR is reflected in the HTTP status; every
   * other status, including 401 and 400, is sent as HTTP 200 with the code in the body.
   */
  private ResponseEntity<GenericResponseDto<Boolean>> buildResponse(HttpStatus status,
      String errorMessage) {
    GenericResponseDto<Boolean> genericResponseDto = new GenericResponseDto<>(null);
    genericResponseDto.setCode(status.value());
    genericResponseDto.setMessage(errorMessage);
    return new ResponseEntity<>(genericResponseDto,
        status == HttpStatus.INTERNAL_SERVER_ERROR ? HttpStatus.INTERNAL_SERVER_ERROR
            : HttpStatus.OK);
  }
}
