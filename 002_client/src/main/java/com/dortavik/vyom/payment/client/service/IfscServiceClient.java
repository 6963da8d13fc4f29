/*
 * Declares lookups for IFSC data: the details of one IFSC code, and a chain of key-value lists.
 * Each list narrows by the codes chosen before it, going from banks to states, districts and
 * branches. The chain ends in the IFSC code of the chosen branch.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.response.IfscDetailsResponse;
import com.dortavik.vyom.payment.client.dto.response.StringKeyValueListResponseDto;
import com.dortavik.vyom.payment.client.dto.response.StringResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;
import com.vyom.athena.base.exception.ValidationException;

public interface IfscServiceClient extends RegisterWebClient {

  /**
   * The only method here that also declares ValidationException.
   */
  IfscDetailsResponse getDetailsForIfsc(final String IFSC)
      throws ValidationException, TransportException, ServiceException;

  StringKeyValueListResponseDto getBankList() throws TransportException, ServiceException;

  /**
   * Each later list call repeats the codes passed to the earlier ones and adds one more, as
   * getDistricts adds stateCode to bankCode.
   */
  StringKeyValueListResponseDto getStates(final String bankCode)
      throws TransportException, ServiceException;

  StringKeyValueListResponseDto getDistricts(final String bankCode, final String stateCode)
      throws TransportException, ServiceException;

  StringKeyValueListResponseDto getBankBranches(final String bankCode, final String stateCode, final String districtCode)
      throws TransportException, ServiceException;

  /**
   * Needs all four codes from the preceding list calls and returns one string result.
   */
  StringResponseDto getIfscCode(final String bankCode, final String stateCode, final String districtCode,
      final String branchCode) throws TransportException, ServiceException;
}
