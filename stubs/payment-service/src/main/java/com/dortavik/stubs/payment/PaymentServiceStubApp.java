// Stand-in for the payment service, which can't be had here. It serves only the four endpoints
// that billing calls, with every wallet kept in memory and starting at 0.
package com.dortavik.stubs.payment;

import com.dortavik.vyom.payment.client.dto.common.enums.PaymentValidationErrorCodes;
import com.dortavik.vyom.payment.client.dto.request.PaymentInitiateDto;
import com.dortavik.vyom.payment.client.dto.request.WalletPaymentInitiateDto;
import com.dortavik.vyom.payment.client.dto.request.WalletRefundDto;
import com.dortavik.vyom.payment.client.dto.response.BalanceDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentInitiateOutputDto;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@SpringBootApplication
@RestController
public class PaymentServiceStubApp {

  private final Map<String, Integer> wallets = new HashMap<>();

  public static void main(String[] args) {
    SpringApplication.run(PaymentServiceStubApp.class, args);
  }

  @GetMapping("/wallet/{userId}/balance")
  public synchronized BalanceDto balance(@PathVariable String userId) {
    BalanceDto balance = new BalanceDto();
    balance.setTotalAmount(wallets.getOrDefault(userId, 0));
    return balance;
  }

  @PostMapping("/wallet/initiate")
  public synchronized PaymentInitiateOutputDto topUp(@RequestBody WalletPaymentInitiateDto request) {
    wallets.merge(String.valueOf(request.getUserId()), request.getAmount(), Integer::sum);
    return new PaymentInitiateOutputDto(UUID.randomUUID().toString(), null);
  }

  @PostMapping("/payment/initiate")
  public synchronized PaymentInitiateOutputDto pay(@RequestBody PaymentInitiateDto request) {
    PaymentInitiateOutputDto output =
        new PaymentInitiateOutputDto(request.getClientTransactionId(), null);
    if (!Boolean.TRUE.equals(request.getDeductFromWallet()) || request.getWalletAmountDto() == null) {
      return reject(output, PaymentValidationErrorCodes.INVALID_PAYMENT_MODE);
    }
    String userId = String.valueOf(request.getUserId());
    int amount = request.getWalletAmountDto().getAmount();
    int balance = wallets.getOrDefault(userId, 0);
    if (balance < amount) {
      return reject(output, PaymentValidationErrorCodes.INSUFFICIENT_FUNDS);
    }
    wallets.put(userId, balance - amount);
    output.setPaymentCompletedFromWallet(true);
    return output;
  }

  @PostMapping("/wallet/refund")
  public synchronized BalanceDto refund(@RequestBody WalletRefundDto request) {
    BalanceDto balance = new BalanceDto();
    balance.setTotalAmount(
        wallets.merge(String.valueOf(request.getUserId()), request.getAmount(), Integer::sum));
    return balance;
  }

  private static PaymentInitiateOutputDto reject(PaymentInitiateOutputDto output,
      PaymentValidationErrorCodes error) {
    output.setCode(error.getErrorCode());
    output.setValidationErrors(Collections.singletonList(error.asValidationError()));
    return output;
  }
}
