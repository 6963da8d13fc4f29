/*
 * Registers the payment service URL, access key, secret key and config name with both the wallet
 * and get-payment clients once the bean is built, tagging their requests with the DEMAND source.
 * The two clients arrive through the constructor and the four settings through field injection.
 */
package com.dortavik.raas.billing.client;

import com.dortavik.vyom.payment.client.service.GetPaymentServiceClient;
import com.dortavik.vyom.payment.client.service.WalletPaymentServiceClient;
import com.vyom.athena.base.enums.RequestSourceEnum;

import javax.annotation.PostConstruct;

import lombok.RequiredArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor(onConstructor = @__(@Autowired))
public class ClientInitializationService {

    private static final Logger log = LoggerFactory.getLogger(ClientInitializationService.class);

    private final WalletPaymentServiceClient walletPaymentServiceClient;

    private final GetPaymentServiceClient getPaymentServiceClient;

    @Value("${payment.url}")
    private String paymentUrl;
    @Value("${payment.access.key}")
    private String paymentAccessKey;
    @Value("${payment.secret.key}")
    private String paymentSecretKey;
    @Value("${payment.config.name}")
    private String paymentConfigName;

    /**
     * Spring calls this only after field injection, so all four property values are already set
     * when the clients are registered.
     */
    @PostConstruct
    private void initializeClients() {
        walletPaymentServiceClient.registerWebServiceUrl(paymentUrl, RequestSourceEnum.DEMAND, paymentAccessKey, paymentSecretKey, paymentConfigName);
        // The second client receives exactly the same arguments as the first.
        getPaymentServiceClient.registerWebServiceUrl(paymentUrl, RequestSourceEnum.DEMAND, paymentAccessKey, paymentSecretKey, paymentConfigName);
    }
}
