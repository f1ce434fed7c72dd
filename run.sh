#!/usr/bin/env bash
# Starts the app under Robolectric (its host here) from the manifest's launcher and prints the screen it reaches.
set -euo pipefail
cd "$(dirname "$0")"
exec bash run-tests.sh -q -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false "$@"
