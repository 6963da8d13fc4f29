/*
 * Declares two eligibility checks that each take a beneficiary id and an account id as Strings.
 * One returns a bulk response and one a single response, and both declare TransportException and
 * ServiceException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.response.assignment.BankAccountAssignmentEligibilityBulkResponse;
import com.dortavik.vyom.payment.client.dto.response.assignment.BankAccountAssignmentEligibilityResponse;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

public interface BankAccountAssignmentEligibilityClient extends RegisterWebClient {

  /**
   * Takes the same two String arguments as isAssignmentsPossible; only the return type differs.
   */
  BankAccountAssignmentEligibilityBulkResponse areAssignmentsPossible(final String benfId,final String accountIdStr)
      throws TransportException, ServiceException;

  BankAccountAssignmentEligibilityResponse isAssignmentsPossible(final String benfId,final String accountId)
      throws TransportException, ServiceException;
}
