/*
 * Provides one GET endpoint that asks the communication module's FailedEventService to retry a
 * single failed event, identified by its UID.
 */
package com.dortavik.raas.billing.controller;

import com.dortavik.raas.communication.service.FailedEventService;
import com.vyom.athena.base.dto.GenericResponseDto;

import lombok.AllArgsConstructor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@AllArgsConstructor(onConstructor = @__(@Autowired))
@RestController
@RequestMapping("/failed-event")
public class FailedEventController {

    private final FailedEventService failedEventService;

    @GetMapping("/retry/{uid}")
    public GenericResponseDto<Boolean> retryFailedEvent(
            @PathVariable("uid") String eventUID) {
        failedEventService.retryFailedEvent(eventUID);
        // TRUE is returned whenever the retry call completes without throwing, so the flag reports
        // nothing beyond that.
        return new GenericResponseDto<>(Boolean.TRUE);
    }

}
