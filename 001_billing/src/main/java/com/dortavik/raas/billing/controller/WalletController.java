/*
 * Handles the wallet endpoints under /wallet: GET /balance reads a user's balance, POST /balance
 * starts adding money, and POST /transaction returns a user's order transactions. Balance reads
 * and top-ups go through WalletService, while transactions go through OrderTransactionService.
 * Each result is wrapped in GenericResponseDto, and ServiceException and TransportException from
 * the services are not caught here.
 */
package com.dortavik.raas.billing.controller;

import com.dortavik.raas.billing.dto.OrderTransactionDTO;
import com.dortavik.raas.billing.dto.OrderTransactionUserRequestDTO;
import com.dortavik.raas.billing.dto.PaymentInitiateResultDTO;
import com.dortavik.raas.billing.dto.WalletPaymentInitiateDTO;
import com.dortavik.raas.billing.dto.response.BalanceDTO;
import com.dortavik.raas.billing.service.OrderTransactionService;
import com.dortavik.raas.billing.service.WalletService;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.dto.GenericResponseDto;
import com.vyom.athena.base.exception.TransportException;

import java.util.List;

import lombok.AllArgsConstructor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@AllArgsConstructor(onConstructor = @__(@Autowired))
@RestController
@RequestMapping("/wallet")
public class WalletController {

    private final WalletService walletService;
    private final OrderTransactionService orderTransactionService;

    /**
     * userId is a required query parameter, so Spring rejects any request that omits it before the
     * service is called.
     */
    @GetMapping("/balance")
    public GenericResponseDto<BalanceDTO> getBalance(@RequestParam("userId") String userId)
            throws ServiceException, TransportException {
        return new GenericResponseDto<>(walletService.getUserBalance(userId));
    }

    /**
     * This shares its path with the balance read and is told apart only by the HTTP method. It
     * returns a payment-initiation result rather than a balance, and its body is not validated.
     */
    @PostMapping("/balance")
    public GenericResponseDto<PaymentInitiateResultDTO> addMoneyToWallet(@RequestBody WalletPaymentInitiateDTO
                                                                                 walletPaymentInitiateDto)
            throws ServiceException, TransportException {
        return new GenericResponseDto<>(walletService.addMoneyToWallet(walletPaymentInitiateDto));
    }

    @PostMapping("/transaction")
    public GenericResponseDto<List<OrderTransactionDTO>> requestTransaction(@RequestBody OrderTransactionUserRequestDTO
                                                                                            orderTransactionUserRequestDTO)
            throws ServiceException, TransportException {
        // The request body goes to the service without validation, and the resulting list of
        // transaction DTOs is returned as is.
        return new GenericResponseDto<>(orderTransactionService.requestTransaction(orderTransactionUserRequestDTO));
    }

}
