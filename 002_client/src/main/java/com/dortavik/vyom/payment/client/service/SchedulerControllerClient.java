/*
 * Declares four calls that take no arguments and return nothing, so callers learn of failure only
 * through TransportException or ServiceException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

public interface SchedulerControllerClient extends RegisterWebClient {

  void reloadPayments() throws TransportException, ServiceException;

  void reloadWalletPayments() throws TransportException, ServiceException;

  void updateWalletNeftPayments() throws TransportException, ServiceException;

  void initiatePayments() throws TransportException, ServiceException;

}
