/*
 * Derived queries over one order's or several orders' charges, leaving out rows whose is_active is
 * false.
 */
package com.dortavik.raas.billing.repository.mysql;

import com.dortavik.raas.billing.entity.mysql.OrderBookCharge;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface OrderBookChargeRepository extends JpaRepository<OrderBookCharge, Long> {

  List<OrderBookCharge> findByOrderCodeAndIsActiveIsTrue(String orderCode);

  List<OrderBookCharge> findByOrderCodeInAndIsActiveIsTrue(List<String> orderCodes);
}
