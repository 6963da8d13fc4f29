/*
 * Tests the Kafka consumer of order-book events: events are published as JSON to the first
 * configured source topic, and their effects are read from the order_book and failed_event tables.
 * Consumption runs asynchronously, so each test waits with await on a database condition. Each
 * test also publishes a good event after the one under test, as a marker that the earlier records
 * were handled. The tests also cover the failed-event store and the retry endpoint, after which a
 * saved event takes effect.
 */
package com.dortavik.raas.billing.event;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.dortavik.raas.billing.BillingTestSupport;
import com.dortavik.raas.communication.config.ConsumerTopicsConfig;
import com.dortavik.raas.communication.dto.EventDTO;
import com.dortavik.raas.communication.enums.EventName;
import com.dortavik.raas.communication.service.FailedEventService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.core.KafkaTemplate;

class EventJobsTest extends BillingTestSupport {

  @Autowired
  private KafkaTemplate<String, String> kafkaTemplate;
  @Autowired
  private ConsumerTopicsConfig consumerTopicsConfig;
  @Autowired
  private FailedEventService failedEventService;

  /**
   * The payload is itself a JSON string inside EventDTO, so it is serialised once here and again
   * in publish; it has one approved FREIGHT charge and one HEAD_SITE state entry.
   */
  private EventDTO creation(String orderCode, int freight) throws Exception {
    String payload = objectMapper.writeValueAsString(Map.of(
        "orderCode", orderCode,
        "charges", List.of(Map.of("chargeCode", "FREIGHT", "charge", freight,
            "chargeStatus", "APPROVED")),
        "companyAddressStateDTO", List.of(Map.of("companySiteId", "HQ", "state", "KA",
            "type", "HEAD_SITE"))));
    // Each call gets a fresh uid, so two creation events for the same order are distinct events.
    return new EventDTO(uniqueCode("uid"), EventName.ORDER_BOOK_CREATION, payload);
  }

  /**
   * Strings are sent as given so that a test can publish raw JSON, such as an event name it cannot
   * build as an EventDTO; any other object is serialised first.
   */
  private void publish(Object event) throws Exception {
    kafkaTemplate.send(consumerTopicsConfig.getSourceTopics()[0],
        event instanceof String ? (String) event : objectMapper.writeValueAsString(event)).get();
  }

  /**
   * Returns total_charge as text, for example "100.00", or null while no row exists yet; the await
   * conditions rely on that null.
   */
  private String totalOf(String orderCode) {
    List<String> totals = jdbcTemplate.queryForList(
        "SELECT total_charge FROM order_book WHERE order_code = ?", String.class, orderCode);
    return totals.isEmpty() ? null : totals.get(0);
  }

  @Test
  void creationEventsCreateTheBookAndASecondOneUpdatesItsCharges() throws Exception {
    String code = uniqueCode("EVT");

    publish(creation(code, 100));
    await(() -> "100.00".equals(totalOf(code)));
    publish(creation(code, 180));
    // The second event for the same order updates the existing row, so the total moves from 100.00
    // to 180.00 and only one row exists.
    await(() -> "180.00".equals(totalOf(code)));

    assertThat(count("SELECT COUNT(*) FROM order_book WHERE order_code = ?", code)).isEqualTo(1);
  }

  @Test
  void aFailingEventIsSavedOnceWithItsErrorAndTheNextRecordIsHandled() throws Exception {
    // "{oops" cannot be mapped, so handling this event fails.
    EventDTO unmappable = new EventDTO(uniqueCode("uid"), EventName.ORDER_BOOK_CREATION, "{oops");
    String code = uniqueCode("EVT");

    publish(unmappable);
    publish(unmappable);
    publish(creation(code, 100));
    // Once the later good event is stored, both copies of the bad event have been consumed.
    await(() -> totalOf(code) != null);

    List<Map<String, Object>> failed = jdbcTemplate.queryForList(
        "SELECT event, error FROM failed_event WHERE uid = ?", unmappable.getUid());
    // Publishing the same failing event twice leaves one failed_event row for its uid.
    assertThat(failed).hasSize(1);
    // The stored event text reads back into an EventDTO equal to the published one, so it can be
    // replayed.
    assertThat(objectMapper.readValue((String) failed.get(0).get("event"), EventDTO.class))
        .isEqualTo(unmappable);
    assertThat((String) failed.get(0).get("error")).contains("Failed to map payload");
  }

  @Test
  void anEventWithoutAHandlerIsSkipped() throws Exception {
    String uid = uniqueCode("uid");
    String code = uniqueCode("EVT");

    // Raw JSON is published here so the event name can be INVOICE_CREATION; no row for its uid in
    // failed_event means the event is skipped rather than counted as a failure.
    publish("{\"uid\":\"" + uid + "\",\"eventName\":\"INVOICE_CREATION\",\"payload\":\"{}\"}");
    publish(creation(code, 100));
    await(() -> totalOf(code) != null);

    assertThat(count("SELECT COUNT(*) FROM failed_event WHERE uid = ?", uid)).isZero();
  }

  @Test
  void aRetriedEventGoesThroughTheReplayTopicAndNowSucceeds() throws Exception {
    String code = uniqueCode("EVT");
    EventDTO event = creation(code, 100);
    // Saves the event as failed directly, so no consumer was involved before the retry.
    failedEventService.saveFailedEvent(event, new IllegalStateException("database was down"));

    mockMvc.perform(get("/failed-event/retry/" + event.getUid()))
        .andExpect(jsonPath("$.data").value(true));
    await(() -> "100.00".equals(totalOf(code)));

    // An unknown uid makes the retry answer HTTP 500 with code 500 in the body.
    mockMvc.perform(get("/failed-event/retry/no-such-uid"))
        .andExpect(status().isInternalServerError())
        .andExpect(jsonPath("$.code").value(500));
  }
}
