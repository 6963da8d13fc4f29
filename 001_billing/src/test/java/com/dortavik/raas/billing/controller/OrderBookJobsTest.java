/*
 * Drives the order book through its HTTP endpoints and through OrderBookService directly, against
 * the shared database, giving each test fresh order codes. It checks what is stored and answered
 * for creation, charge updates, listing, the event trigger and request validation. It also checks
 * the billing site chosen under each addressing criterion. Finally it checks the named lock on the
 * order code: concurrent creations end in one book, and a lock held by another session makes the
 * call fail after its bounded wait.
 */
package com.dortavik.raas.billing.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.dortavik.raas.billing.BillingTestSupport;
import com.dortavik.raas.billing.dto.BillingAddressSettingDTO;
import com.dortavik.raas.billing.dto.ChargeDTO;
import com.dortavik.raas.billing.dto.CompanyAddressStateDTO;
import com.dortavik.raas.billing.dto.OrderCreateDTO;
import com.dortavik.raas.billing.dto.OrderUpdateDTO;
import com.dortavik.raas.billing.enums.AddressingCriteria;
import com.dortavik.raas.billing.enums.ChargeStatus;
import com.dortavik.raas.billing.service.OrderBookService;
import com.dortavik.raas.metadata.enums.company.SiteTypeEnum;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class OrderBookJobsTest extends BillingTestSupport {

  /**
   * Head site in KA, two branches in MH and one in TN; the assertions below expect a trip state
   * with two sites (MH) or none (GJ) to bill HQ.
   */
  private static final List<CompanyAddressStateDTO> SITES = List.of(
      site("HQ", "KA", SiteTypeEnum.HEAD_SITE),
      site("MUM", "MH", SiteTypeEnum.BRANCH_SITE),
      site("PUN", "MH", SiteTypeEnum.BRANCH_SITE),
      site("CHE", "TN", SiteTypeEnum.BRANCH_SITE));

  @Autowired
  private OrderBookService orderBookService;
  @Autowired
  private DataSource dataSource;

  private static CompanyAddressStateDTO site(String id, String state, SiteTypeEnum type) {
    CompanyAddressStateDTO site = new CompanyAddressStateDTO();
    site.setCompanySiteId(id);
    site.setState(state);
    site.setType(type);
    return site;
  }

  /**
   * BigDecimal.valueOf of an int has scale 0, e.g. 1000.
   */
  private static ChargeDTO charge(String code, int amount, ChargeStatus status) {
    return ChargeDTO.builder().chargeCode(code).charge(BigDecimal.valueOf(amount))
        .chargeStatus(status).build();
  }

  private static OrderCreateDTO order(String code, AddressingCriteria criteria, String fixedSite,
      String origin, String destination, ChargeDTO... charges) {
    OrderCreateDTO order = new OrderCreateDTO();
    order.setOrderCode(code);
    order.setCompanyCode("ACME");
    order.setOriginState(origin);
    order.setDestinationState(destination);
    order.setCharges(Arrays.asList(charges));
    order.setCompanyAddressStateDTO(SITES);
    // Without a criterion the billing setting stays null.
    if (criteria != null) {
      BillingAddressSettingDTO setting = new BillingAddressSettingDTO();
      setting.setAddressingCriteria(criteria);
      setting.setCompanySiteId(fixedSite);
      order.setBillingAddressSettingDTO(setting);
    }
    return order;
  }

  /**
   * No billing setting and a KA to TN trip.
   */
  private static OrderCreateDTO order(String code, ChargeDTO... charges) {
    return order(code, null, null, "KA", "TN", charges);
  }

  @Test
  void createStoresTheBookAndItsChargesAndTotalsOnlyApprovedCharges() throws Exception {
    String code = uniqueCode("ORD");

    // TRIP_ORIGIN with origin TN picks CHE, the only TN site. The total is 1000 because the 250
    // DETENTION charge is PENDING, yet both charges are stored and returned.
    postJson("/order-book/create", order(code, AddressingCriteria.TRIP_ORIGIN, null, "TN", "KA",
        charge("FREIGHT", 1000, ChargeStatus.APPROVED), charge("DETENTION", 250,
            ChargeStatus.PENDING)))
        .andExpect(status().isOk())
        .andExpect(jsonPath("$.code").value(200))
        .andExpect(jsonPath("$.data.orderCode").value(code))
        .andExpect(jsonPath("$.data.billingAddressCode").value("CHE"))
        .andExpect(jsonPath("$.data.totalCharge").value(1000))
        .andExpect(jsonPath("$.data.charges.length()").value(2));

    assertThat(count("SELECT COUNT(*) FROM order_book WHERE order_code = ? AND is_active",
        code)).isEqualTo(1);
    assertThat(count("SELECT COUNT(*) FROM order_book_charge WHERE order_code = ?", code))
        .isEqualTo(2);
  }

  @Test
  void chargeUpdatesKnownCodesBesideNewOnesAndRecomputesTheTotal() throws Exception {
    String code = uniqueCode("ORD");
    // Created through the service, without HTTP.
    orderBookService.createOrder(order(code, charge("FREIGHT", 1000, ChargeStatus.APPROVED),
        charge("DETENTION", 250, ChargeStatus.PENDING)));

    // DETENTION already exists and is updated from 250 pending to 300 approved, and TOLL is new,
    // so the total is 1000 + 300 + 50 = 1350.
    postJson("/order-book/charge", new OrderUpdateDTO(code, List.of(
        charge("DETENTION", 300, ChargeStatus.APPROVED), charge("TOLL", 50, ChargeStatus.APPROVED))))
        .andExpect(jsonPath("$.code").value(200))
        .andExpect(jsonPath("$.data.totalCharge").value(1350.0))
        .andExpect(jsonPath("$.data.charges.length()").value(3));

    // Three rows, not four, since the known code is updated in place.
    assertThat(count("SELECT COUNT(*) FROM order_book_charge WHERE order_code = ?", code))
        .isEqualTo(3);
    // isEqualByComparingTo ignores scale, so 1350.00 in the column still matches.
    assertThat(jdbcTemplate.queryForObject("SELECT total_charge FROM order_book WHERE order_code = ?",
        BigDecimal.class, code)).isEqualByComparingTo("1350");
  }

  @Test
  void chargeForAnUnknownOrderIsAnsweredWithCode400() throws Exception {
    // The refusal comes with HTTP 200; the 400 and the formatted message are in the body.
    postJson("/order-book/charge", new OrderUpdateDTO("NO-SUCH-ORDER", List.of()))
        .andExpect(status().isOk())
        .andExpect(jsonPath("$.code").value(400))
        .andExpect(jsonPath("$.message").value("Invalid order code NO-SUCH-ORDER"));
  }

  @Test
  void booksAreListedWithTheirActiveCharges() throws Exception {
    String first = uniqueCode("ORD");
    String second = uniqueCode("ORD");
    orderBookService.createOrder(order(first, charge("FREIGHT", 10, ChargeStatus.APPROVED)));
    orderBookService.createOrder(order(second, charge("FREIGHT", 20, ChargeStatus.APPROVED),
        charge("TOLL", 5, ChargeStatus.APPROVED)));

    // The unknown code is skipped, leaving two books; the filter picks the second book and checks
    // its two charges.
    postJson("/order-book/", List.of(first, second, "NO-SUCH-ORDER"))
        .andExpect(jsonPath("$.data.length()").value(2))
        .andExpect(jsonPath("$.data[?(@.orderCode == '" + second + "')].charges.length()")
            .value(2));
  }

  @Test
  void triggerCreatesTheBookAndCreatingItAgainUpdatesItsCharges() throws Exception {
    String code = uniqueCode("ORD");

    // The second trigger for the same code updates FREIGHT from 100 to 150 instead of adding a
    // book or a second charge, so the total is 150.
    postJson("/trigger/event/", order(code, charge("FREIGHT", 100, ChargeStatus.APPROVED)))
        .andExpect(jsonPath("$.data").value(true));
    postJson("/trigger/event/", order(code, charge("FREIGHT", 150, ChargeStatus.APPROVED)))
        .andExpect(jsonPath("$.data").value(true));

    assertThat(count("SELECT COUNT(*) FROM order_book WHERE order_code = ?", code)).isEqualTo(1);
    assertThat(orderBookService.getOrder(List.of(code)).get(0).getTotalCharge())
        .isEqualByComparingTo("150");
  }

  @Test
  void bodiesWithoutOrderCodeOrChargesAreRejected() throws Exception {
    // A null orderCode breaks @NotBlank and a body without charges breaks @NotNull; unlike the
    // unknown order above, these are refused with HTTP 400.
    postJson("/order-book/create", order(null, charge("FREIGHT", 1, ChargeStatus.APPROVED)))
        .andExpect(status().isBadRequest());
    postJson("/order-book/charge", Map.of("orderCode", "ORD"))
        .andExpect(status().isBadRequest());
  }

  @Test
  void theBillingSiteFollowsTheAddressingCriteria() {
    // FIXED bills the given site PUN whatever the trip, and TRIP_END from KA to TN bills CHE. An
    // origin of MH, with two branches, and an end of GJ, with no site, both bill HQ, as does an
    // order with no setting.
    assertThat(siteOf(order(uniqueCode("ORD"), AddressingCriteria.FIXED, "PUN", "KA", "TN")))
        .isEqualTo("PUN");
    assertThat(siteOf(order(uniqueCode("ORD"), AddressingCriteria.TRIP_END, null, "KA", "TN")))
        .isEqualTo("CHE");
    assertThat(siteOf(order(uniqueCode("ORD"), AddressingCriteria.TRIP_ORIGIN, null, "MH", "TN")))
        .isEqualTo("HQ");
    assertThat(siteOf(order(uniqueCode("ORD"), AddressingCriteria.TRIP_END, null, "KA", "GJ")))
        .isEqualTo("HQ");
    assertThat(siteOf(order(uniqueCode("ORD")))).isEqualTo("HQ");
  }

  /**
   * Each call creates a new book, since every order here has a fresh code.
   */
  private String siteOf(OrderCreateDTO order) {
    return orderBookService.createOrder(order).getBillingAddressCode();
  }

  @Test
  void concurrentCreationsOfOneOrderCodeYieldOneBook() throws Exception {
    String code = uniqueCode("ORD");
    ExecutorService pool = Executors.newFixedThreadPool(4);
    // The latch holds all four tasks until every one is submitted, so their calls start at nearly
    // the same moment.
    CountDownLatch start = new CountDownLatch(1);
    List<Future<?>> results = new ArrayList<>();
    for (int i = 0; i < 4; i++) {
      results.add(pool.submit(() -> {
        start.await();
        return orderBookService.createOrder(
            order(code, charge("FREIGHT", 100, ChargeStatus.APPROVED)));
      }));
    }
    start.countDown();
    for (Future<?> result : results) {
      // get() rethrows a failed call as ExecutionException, so any failure fails the test.
      result.get();
    }
    pool.shutdown();

    // With the calls run one at a time under the lock on SCHEDULE_TASK:<code>, four creations
    // leave one book and one FREIGHT row.
    assertThat(count("SELECT COUNT(*) FROM order_book WHERE order_code = ?", code)).isEqualTo(1);
    assertThat(count("SELECT COUNT(*) FROM order_book_charge WHERE order_code = ?", code))
        .isEqualTo(1);
  }

  @Test
  void aLockHeldElsewhereEndsTheCallAfterTheBoundedWait() throws Exception {
    String code = uniqueCode("ORD");
    // A second connection takes the same name GET_LOCK uses for this order, with wait 0, and keeps
    // it until the try block ends.
    try (Connection other = dataSource.getConnection();
        PreparedStatement lock = other.prepareStatement("SELECT GET_LOCK(?, 0)")) {
      lock.setString(1, "SCHEDULE_TASK:" + code);
      lock.executeQuery().close();

      // createOrder waits out its ten-second bound, then fails with the aspect's message.
      assertThatThrownBy(() -> orderBookService.createOrder(
          order(code, charge("FREIGHT", 100, ChargeStatus.APPROVED))))
          .hasMessage("Could not acquire lock SCHEDULE_TASK:" + code);
    }
    // Nothing was written, since the call failed before running.
    assertThat(count("SELECT COUNT(*) FROM order_book WHERE order_code = ?", code)).isZero();
  }
}
