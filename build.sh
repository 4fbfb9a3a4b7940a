#!/usr/bin/env bash
# Installs what the build needs (Debian's aapt and framework-res), builds and runs the tests.
set -euo pipefail
cd "$(dirname "$0")"
bash tools/install-android-tools.sh
exec mvn -B -q test "$@"
