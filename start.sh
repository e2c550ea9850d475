#!/usr/bin/env bash
# Runs Glance Weather as its host would (Robolectric stands in for Android) against the local server in stubs/:
#   bash start.sh [place] [celsius|fahrenheit] [WIDTHxHEIGHT in dp] [output folder]
set -euo pipefail
cd "$(dirname "$0")"
out="${4:-target/screens}"
mkdir -p "$out"
mvn -B -q test -Dtest=GlanceWeatherHost -Dsurefire.failIfNoSpecifiedTests=false -Dstart.place="${1:-Oslo}" \
  -Dstart.unit="${2:-celsius}" -Dstart.size="${3:-320x180}" -Dstart.out="$(cd "$out" && pwd)" 2>&1 | grep -v -e '^\[Robolectric\] WARN' -e '^Intent = '
