#!/usr/bin/env bash
# Builds the app and runs its tests; installs the Debian tools the build calls when missing.
# Any arguments go to Maven (e.g. -Dtest=ShowScreens for the start command).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null \
   || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
exec mvn -B test "$@"
