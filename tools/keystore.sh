#!/usr/bin/env bash
# Build step run by Maven: makes the self-signed certificate of the backend replacement (stubs/backend),
# for 127.0.0.1 and localhost, unless it exists. The same PKCS12 file serves as the host's trust store.
set -eu
cd "$(dirname "$0")/.."
ks=target/backend.p12
[ -f $ks ] && exit 0
mkdir -p target
keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost \
  -ext SAN=dns:localhost,ip:127.0.0.1 -keystore $ks -storetype PKCS12 -storepass changeit -keypass changeit -noprompt
