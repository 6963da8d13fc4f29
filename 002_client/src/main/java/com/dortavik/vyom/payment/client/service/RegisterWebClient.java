/*
 * Declares the registration method every client interface here inherits: base URL, request source,
 * credentials and config name.
 */
package com.dortavik.vyom.payment.client.service;

import com.vyom.athena.base.enums.RequestSourceEnum;

public interface RegisterWebClient {

  void registerWebServiceUrl(final String baseUrl, final RequestSourceEnum source, final String userName,
      final String password, final String configName);
}
