CREATE TABLE IF NOT EXISTS order_book (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  order_code VARCHAR(64) NOT NULL,
  company_code VARCHAR(64),
  origin VARCHAR(64),
  destination VARCHAR(64),
  billing_address_code VARCHAR(64),
  total_charge DECIMAL(19, 2),
  is_active BOOLEAN NOT NULL DEFAULT TRUE,
  KEY idx_order_book_order_code (order_code)
);

CREATE TABLE IF NOT EXISTS order_book_charge (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  order_code VARCHAR(64) NOT NULL,
  charge_code VARCHAR(64) NOT NULL,
  charge DECIMAL(19, 2),
  charge_status VARCHAR(32),
  remarks VARCHAR(255),
  charge_type VARCHAR(64),
  is_active BOOLEAN NOT NULL DEFAULT TRUE,
  KEY idx_order_book_charge_order_code (order_code)
);

CREATE TABLE IF NOT EXISTS order_transaction (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  order_code VARCHAR(64) NOT NULL,
  amount INT,
  transaction_reference VARCHAR(64) NOT NULL,
  transaction_group_reference VARCHAR(64) NOT NULL,
  is_active BOOLEAN NOT NULL DEFAULT TRUE,
  KEY idx_order_transaction_order_code (order_code)
);

CREATE TABLE IF NOT EXISTS failed_event (
  uid VARCHAR(128) PRIMARY KEY,
  event MEDIUMTEXT NOT NULL,
  error MEDIUMTEXT
);
