/*
 * Plain CRUD for order_transaction rows; the tests spy on it to make saving fail.
 */
package com.dortavik.raas.billing.repository.mysql;

import com.dortavik.raas.billing.entity.mysql.OrderTransaction;

import org.springframework.data.jpa.repository.JpaRepository;

public interface OrderTransactionRepository extends JpaRepository<OrderTransaction, Long> {
}
