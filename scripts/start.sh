#!/usr/bin/env bash
# Starts the billing service on port 8080 (profile local) with what it needs: MariaDB and Kafka
# (scripts/services.sh) and the payment-service stand-in on port 8090.
set -euo pipefail
cd "$(dirname "$0")/.."

bash scripts/services.sh
mvn -B -q install -DskipTests

stub_pid=
if ! (exec 3<>/dev/tcp/127.0.0.1/8090) 2>/dev/null; then
  java -jar stubs/payment-service/target/payment-service-stub-1.0.0-SNAPSHOT.jar \
    > stubs/payment-service/target/payment-service.log 2>&1 &
  stub_pid=$!
  trap 'kill $stub_pid 2>/dev/null' EXIT
fi
java -jar 001_billing/target/raas-billing-1.0.0-SNAPSHOT.jar --spring.profiles.active=local
