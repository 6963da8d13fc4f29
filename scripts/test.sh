#!/usr/bin/env bash
# Builds every part and runs the tests against MariaDB and Kafka on loopback.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/services.sh
mvn -B verify
