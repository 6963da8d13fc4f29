#!/usr/bin/env bash
# Installs what is missing and starts, on loopback, what the service and its tests need:
# MariaDB on 127.0.0.1:3306 with the service's database and user, and one Kafka node on 127.0.0.1:9092.
set -euo pipefail
cd "$(dirname "$0")"

DB_NAME=raas_billing
DB_USER=raas_billing
DB_PASSWORD=raas_billing
KAFKA_DIR="$PWD/kafka/target"

port_open() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }

wait_for() { # what, command...
  local what=$1; shift
  for _ in $(seq 1 60); do "$@" && return 0; sleep 1; done
  echo "$what did not come up" >&2; return 1
}

# MariaDB
if ! command -v mariadbd >/dev/null 2>&1; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get install -y -q mariadb-server >/dev/null || { apt-get update -q >/dev/null && apt-get install -y -q mariadb-server >/dev/null; }
fi
db_up() { mysqladmin ping --silent >/dev/null 2>&1; }
db_up || service mariadb start >/dev/null
wait_for MariaDB db_up
mysql -uroot <<SQL
CREATE DATABASE IF NOT EXISTS $DB_NAME;
CREATE USER IF NOT EXISTS '$DB_USER'@'%' IDENTIFIED BY '$DB_PASSWORD';
CREATE USER IF NOT EXISTS '$DB_USER'@'localhost' IDENTIFIED BY '$DB_PASSWORD';
GRANT ALL ON $DB_NAME.* TO '$DB_USER'@'%';
GRANT ALL ON $DB_NAME.* TO '$DB_USER'@'localhost';
SQL

# Kafka
if ! port_open 9092; then
  if [ ! -d "$KAFKA_DIR/libs" ]; then
    mvn -B -q -f kafka/pom.xml dependency:copy-dependencies -DoutputDirectory="$KAFKA_DIR/libs"
  fi
  kafka() { java -cp "$KAFKA_DIR/libs/*" "$@"; }
  if [ ! -f "$KAFKA_DIR/data/meta.properties" ]; then
    mkdir -p "$KAFKA_DIR/data"
    { cat kafka/server.properties; echo "log.dirs=$KAFKA_DIR/data"; } > "$KAFKA_DIR/server.properties"
    kafka kafka.tools.StorageTool format -t "$(kafka kafka.tools.StorageTool random-uuid 2>/dev/null)" \
      -c "$KAFKA_DIR/server.properties" >/dev/null 2>&1
  fi
  nohup java -cp "$KAFKA_DIR/libs/*" kafka.Kafka "$KAFKA_DIR/server.properties" > "$KAFKA_DIR/kafka.log" 2>&1 &
  wait_for Kafka port_open 9092
fi
echo "MariaDB on 127.0.0.1:3306 and Kafka on 127.0.0.1:9092 are up"
