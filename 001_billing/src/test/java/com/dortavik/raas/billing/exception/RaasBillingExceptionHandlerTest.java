/*
 * Unit-tests RaasBillingExceptionHandler directly, without Spring. Each handler method is called
 * with null as its second argument, and the test checks the HTTP status and the GenericResponseDto
 * code, message and data. Billing, authentication and persistence errors answer HTTP 200 and carry
 * their error code in the body; only the unknown-exception path answers HTTP 500.
 */
package com.dortavik.raas.billing.exception;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.raas.raas_auth.exception.RaasAuthenticationException;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.mysql.jdbc.exceptions.jdbc4.MySQLIntegrityConstraintViolationException;
import com.vyom.athena.base.dto.GenericResponseDto;

import javax.persistence.PersistenceException;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

class RaasBillingExceptionHandlerTest {

  private final RaasBillingExceptionHandler handler = new RaasBillingExceptionHandler();

  /**
   * Every handled error must carry null data, whatever its code.
   */
  private static void assertAnswer(ResponseEntity<GenericResponseDto<Boolean>> response,
      HttpStatus httpStatus, int code, String message) {
    assertThat(response.getStatusCode()).isEqualTo(httpStatus);
    assertThat(response.getBody().getCode()).isEqualTo(code);
    assertThat(response.getBody().getMessage()).isEqualTo(message);
    assertThat(response.getBody().getData()).isNull();
  }

  @Test
  void billingExceptionsAnswer200WithTheirStatusCodeOr400() {
    // With an explicit code, that code is used; the message is filled from its arguments, so "No
    // order %s" with "A" gives "No order A".
    assertAnswer(handler.handleRaasBillingException(
        new RaasBillingException(404, "No order %s", "A"), null), HttpStatus.OK, 404, "No order A");
    // Without a code, the exception answers 400.
    assertAnswer(handler.handleRaasBillingException(
        new RaasBillingException("Invalid order code %s", "A"), null),
        HttpStatus.OK, 400, "Invalid order code A");
  }

  @Test
  void authenticationFailuresAnswerCode401() {
    assertAnswer(handler.handleAccessDeniedException(
        new RaasAuthenticationException("who are you"), null), HttpStatus.OK, 401, "who are you");
  }

  @Test
  void persistenceErrorsShowTheConstraintMessageOnlyWhenItIsTwoCausesDeep() {
    MySQLIntegrityConstraintViolationException violation =
        new MySQLIntegrityConstraintViolationException("Duplicate entry 'A'");
    // The constraint message appears only when the violation is the cause of the cause.
    assertAnswer(handler.handleSqlException(
        new PersistenceException(new RuntimeException(violation)), null),
        HttpStatus.OK, 400, "Duplicate entry 'A'");
    // A violation that is the direct cause, or an exception with no cause at all, falls back to
    // "Failed to save".
    assertAnswer(handler.handleSqlException(new PersistenceException(violation), null),
        HttpStatus.OK, 400, "Failed to save");
    assertAnswer(handler.handleSqlException(new PersistenceException("down"), null),
        HttpStatus.OK, 400, "Failed to save");
  }

  @Test
  void anythingElseAnswers500() {
    // A payment-client ServiceException has no handler of its own, so it gets the generic 500
    // answer.
    assertAnswer(handler.handleUnknownException(new ServiceException("x"), null),
        HttpStatus.INTERNAL_SERVER_ERROR, 500, "Something went wrong!");
  }
}
