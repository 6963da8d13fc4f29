/*
 * Active-book lookups: the single one is empty for an unknown code, and the list one skips such
 * codes, as the listing test shows.
 */
package com.dortavik.raas.billing.repository.mysql;

import com.dortavik.raas.billing.entity.mysql.OrderBook;

import java.util.List;
import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;

public interface OrderBookRepository extends JpaRepository<OrderBook, Long> {

  Optional<OrderBook> findByOrderCodeAndIsActiveIsTrue(String orderCode);

  List<OrderBook> findByOrderCodeInAndIsActiveIsTrue(List<String> orderCodes);
}
