/*
 * Keeps one order-book row and its charge rows per order code, with the order's total being the
 * sum of its approved, active charges. createOrder and updateCharges both run in a transaction and
 * hold a distributed lock keyed by the order code. Creating an order whose code is already active
 * turns into an update. Otherwise a new OrderBook is built, and its billing site is chosen from
 * the company's addresses. Both paths merge incoming charges by charge code, recompute the total,
 * save the order before its charges, and return the order with its active charges. getOrder reads
 * many orders at once and joins their charges in memory.
 */
package com.dortavik.raas.billing.service.impl;

import com.dortavik.distributed.annotation.Lock;
import com.dortavik.distributed.annotation.Locks;
import com.dortavik.distributed.enums.LockNamespace;
import com.dortavik.raas.billing.dto.BillingAddressSettingDTO;
import com.dortavik.raas.billing.dto.ChargeDTO;
import com.dortavik.raas.billing.dto.CompanyAddressStateDTO;
import com.dortavik.raas.billing.dto.OrderCreateDTO;
import com.dortavik.raas.billing.dto.OrderUpdateDTO;
import com.dortavik.raas.billing.dto.response.OrderChargeDTO;
import com.dortavik.raas.billing.entity.mysql.OrderBook;
import com.dortavik.raas.billing.entity.mysql.OrderBookCharge;
import com.dortavik.raas.billing.entity.mysql.base.BaseEntity;
import com.dortavik.raas.billing.enums.ChargeStatus;
import com.dortavik.raas.billing.exception.RaasBillingException;
import com.dortavik.raas.billing.repository.mysql.OrderBookChargeRepository;
import com.dortavik.raas.billing.repository.mysql.OrderBookRepository;
import com.dortavik.raas.billing.service.OrderBookService;
import com.dortavik.raas.metadata.enums.company.SiteTypeEnum;

import java.beans.ConstructorProperties;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OrderBookServiceImpl implements OrderBookService {

  private static final Logger log = LoggerFactory.getLogger(OrderBookServiceImpl.class);

  private final OrderBookRepository orderBookRepository;
  private final OrderBookChargeRepository orderBookChargeRepository;

  /**
   * FIXED returns the configured site. TRIP_END and TRIP_ORIGIN look for a single site in the
   * destination or origin state and fall back to the head site. With no setting, or a criterion
   * not listed, the head site is returned. Example: TRIP_END with two sites in the destination
   * state finds no single site, so the head site is used.
   */
  private static String getApplicableSiteId(final String originState,
      final String destinationState,
      final BillingAddressSettingDTO billingAddressSettingDTO,
      final List<CompanyAddressStateDTO> companyAddressStateDTO, final String headSiteId) {
    if (billingAddressSettingDTO != null) {
      switch (billingAddressSettingDTO.getAddressingCriteria()) {
        case FIXED:
          return billingAddressSettingDTO.getCompanySiteId();
        case TRIP_END:
          return getSiteInState(companyAddressStateDTO,
              destinationState).orElse(headSiteId);
        case TRIP_ORIGIN:
          return  getSiteInState(companyAddressStateDTO,
              originState).orElse(headSiteId);
      }
    }
    return headSiteId;
  }

  // Empty when no site or more than one site lies in the given state
  private static Optional<String> getSiteInState(
      final List<CompanyAddressStateDTO> companyAddressStateDTO,
      final String state) {
    // Each entry's state is compared with equals, so every entry needs a non-null state. With
    // three matches the reduction runs a,b to null, then null,c to null, so the result stays
    // empty.
    return companyAddressStateDTO.stream()
        .filter(addressState -> addressState.getState()
            .equals(state))
        .collect(Collectors.reducing(
            (a, b) -> null))
        .map(CompanyAddressStateDTO::getCompanySiteId);
  }

  @Override
  public List<OrderChargeDTO> getOrder(final List<String> orderCode) {
    // Two queries fetch the active orders and the active charges for all codes. Results follow the
    // order list, so codes without an active order are dropped. An order with no charges gets an
    // empty list. The total is the stored value and is not recomputed here.
    final List<OrderBook> orderBooks =
        orderBookRepository.findByOrderCodeInAndIsActiveIsTrue(orderCode);
    final List<OrderBookCharge> orderBookCharges =
        orderBookChargeRepository.findByOrderCodeInAndIsActiveIsTrue(orderCode);
    Map<String, List<OrderBookCharge>> chargeMap =
        orderBookCharges.stream()
            .collect(Collectors.groupingBy(OrderBookCharge::getOrderCode));
    return orderBooks.stream()
        .map(orderBook -> convert(orderBook,
            chargeMap.getOrDefault(orderBook.getOrderCode(), Collections.emptyList())))
        .collect(Collectors.toList());
  }

  /**
   * The lock key is the orderCode of the first argument, so concurrent creates and updates of one
   * order are serialized.
   */
  @Locks(@Lock(ns = LockNamespace.SCHEDULE_TASK, key = "#{#args[0].orderCode}"))
  @Override
  @Transactional
  public OrderChargeDTO updateCharges(final OrderUpdateDTO orderUpdateDTO) {
    OrderBook orderBook =
        orderBookRepository.findByOrderCodeAndIsActiveIsTrue(orderUpdateDTO.getOrderCode())
            .orElseThrow(
                () -> new RaasBillingException("Invalid order code %s", orderUpdateDTO.getOrderCode()));

    final List<OrderBookCharge> orderBookCharges =
        orderBookChargeRepository.findByOrderCodeAndIsActiveIsTrue(orderUpdateDTO.getOrderCode());
    return updateCharges(orderUpdateDTO.getCharges(), orderBook, orderBookCharges);
  }

  private OrderChargeDTO updateCharges(final List<ChargeDTO> charges,
      final OrderBook orderBook,
      final List<OrderBookCharge> orderBookCharges) {
    // toMap throws IllegalStateException if two active charges share a charge code. Stored charges
    // missing from the request keep their values and still count toward the total. Example: stored
    // {FREIGHT} plus incoming [FREIGHT, TOLL] updates FREIGHT and adds a new TOLL row.
    Map<String, OrderBookCharge> chargeMap =
        orderBookCharges.stream().collect(Collectors.toMap(OrderBookCharge::getChargeCode, Function.identity()));
    charges
        .forEach(chargeDTO -> {
          // getOrDefault builds a new charge on every pass, but that charge is kept only when the
          // code is absent from the map.
          final OrderBookCharge orderBookCharge = chargeMap.getOrDefault(chargeDTO.getChargeCode(),
              newOrderBookCharge(orderBook.getOrderCode(), chargeDTO.getChargeCode()));
          updateCharge(orderBookCharge, chargeDTO);
          // Putting the entity back makes a repeated code in the same request update that same
          // entity. It also ensures new charges are included in the saveAll call.
          chargeMap.put(chargeDTO.getChargeCode(), orderBookCharge);
        });

    return prePersistOrder(orderBook, chargeMap);
  }

  private void updateCharge(final OrderBookCharge orderBookCharge, final ChargeDTO chargeDTO) {
    orderBookCharge.setCharge(chargeDTO.getCharge());
    // Every charge named in the request becomes active, which reactivates it if it was inactive.
    orderBookCharge.setActive(true);
    orderBookCharge.setChargeStatus(chargeDTO.getChargeStatus());
    orderBookCharge.setRemarks(chargeDTO.getRemarks());
    orderBookCharge.setChargeType(chargeDTO.getChargeType());
  }

  private OrderChargeDTO prePersistOrder(final OrderBook orderBook,
      final Map<String, OrderBookCharge> chargeMap) {
    // The total is computed before saving, so the stored order always matches the charges saved
    // with it.
    BigDecimal totalCharge = getTotalApplicableCharge(chargeMap.values());
    orderBook.setTotalCharge(totalCharge);
    orderBookRepository.save(orderBook);
    orderBookChargeRepository.saveAll(chargeMap.values());
    return convert(orderBook, chargeMap.values().stream().filter(BaseEntity::getActive).collect(
        Collectors.toList()));
  }

  private OrderChargeDTO convert(final OrderBook orderBook,
      final Collection<OrderBookCharge> charges) {
    return OrderChargeDTO.builder()
        .companyCode(orderBook.getCompanyCode())
        .destinationState(orderBook.getDestination())
        .originState(orderBook.getOrigin())
        .orderCode(orderBook.getOrderCode())
        .charges(convert(charges))
        .totalCharge(orderBook.getTotalCharge())
        .billingAddressCode(orderBook.getBillingAddressCode())
        .build();
  }

  private List<ChargeDTO> convert(final Collection<OrderBookCharge> charges) {
    return charges.stream()
        .map(charge -> ChargeDTO.builder()
            .charge(charge.getCharge())
            .chargeStatus(charge.getChargeStatus())
            .chargeCode(charge.getChargeCode())
            .remarks(charge.getRemarks())
            .chargeType(charge.getChargeType())
            .build()).collect(Collectors.toList());
  }

  /**
   * Only APPROVED, active charges are summed, and no charges gives ZERO. Example: APPROVED 100
   * plus any other status 20 gives 100. An approved, active charge with a null amount makes add
   * throw NullPointerException.
   */
  private BigDecimal getTotalApplicableCharge(final Collection<OrderBookCharge> charges) {
    return charges.stream()
        .filter(charge -> ChargeStatus.APPROVED.equals(charge.getChargeStatus()))
        .filter(BaseEntity::getActive)
        .map(OrderBookCharge::getCharge)
        .reduce(BigDecimal.ZERO, BigDecimal::add);
  }

  /**
   * Only the codes are set here; the amount, status, remarks, type and active flag come from
   * updateCharge.
   */
  private OrderBookCharge newOrderBookCharge(final String orderCode, final String chargeCode) {
    final OrderBookCharge orderBookCharge = new OrderBookCharge();
    orderBookCharge.setChargeCode(chargeCode);
    orderBookCharge.setOrderCode(orderCode);
    return orderBookCharge;
  }

  @Locks(@Lock(ns = LockNamespace.SCHEDULE_TASK, key = "#{#args[0].orderCode}"))
  @Override
  @Transactional
  public OrderChargeDTO createOrder(final OrderCreateDTO orderCreateDTO) {
    // For an existing order the charges are merged through the locked update path. The create
    // DTO's origin, destination, company and billing settings are then ignored.
    if (orderBookRepository.findByOrderCodeAndIsActiveIsTrue(orderCreateDTO.getOrderCode())
        .isPresent()) {
      return updateCharges(OrderUpdateDTO.builder()
          .charges(orderCreateDTO.getCharges())
          .orderCode(orderCreateDTO.getOrderCode())
          .build());
    }
    final OrderBook orderBook = newOrderBook(orderCreateDTO);
    // A new order has no stored charges, so every incoming charge becomes a new row.
    return updateCharges(orderCreateDTO.getCharges(), orderBook, Collections.emptyList());

  }

  /**
   * The total is left unset here because prePersistOrder fills it in.
   */
  private OrderBook newOrderBook(final OrderCreateDTO orderCreateDTO) {
    final OrderBook orderBook = new OrderBook();
    orderBook.setBillingAddressCode(getBillingSite(orderCreateDTO));
    orderBook.setOrderCode(orderCreateDTO.getOrderCode());
    orderBook.setCompanyCode(orderCreateDTO.getCompanyCode());
    orderBook.setOrigin(orderCreateDTO.getOriginState());
    orderBook.setDestination(orderCreateDTO.getDestinationState());
    return orderBook;
  }

  /**
   * The address list must be non-null. The head site is any HEAD_SITE entry, and with none it is
   * null. So a missing setting or an unmatched trip criterion can leave the billing address null.
   */
  private String getBillingSite(final OrderCreateDTO orderCreateDTO) {
    return getApplicableSiteId(orderCreateDTO.getOriginState(),
        orderCreateDTO.getDestinationState(),
        orderCreateDTO.getBillingAddressSettingDTO(),
        orderCreateDTO.getCompanyAddressStateDTO(),
        orderCreateDTO.getCompanyAddressStateDTO()
            .stream().filter(address -> SiteTypeEnum.HEAD_SITE.equals(address.getType()))
            .findAny().map(CompanyAddressStateDTO::getCompanySiteId)
            .orElse(null));
  }

  @ConstructorProperties({"orderBookRepository", "orderBookChargeRepository"})
  @Autowired
  public OrderBookServiceImpl(
      final OrderBookRepository orderBookRepository,
      final OrderBookChargeRepository orderBookChargeRepository) {
    this.orderBookRepository = orderBookRepository;
    this.orderBookChargeRepository = orderBookChargeRepository;
  }
}
