#!/usr/bin/env bash
# Starts the app with Robolectric as the host, against the stand-in API (stubs/server):
#   bash start.sh [tab]     tab 0 Matches (default), 1 News, 2 Wheel, 3 Highlights, 4 Leagues
# Prints the texts on the screen and writes it to target/screen.png.
set -euo pipefail
cd "$(dirname "$0")"
bash tools/install-android-tools.sh
if [ ! -f target/cp.txt ] || [ ! -d target/test-classes/apistub ]; then
  mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test
fi
PORT=${PORT:-$((20000 + RANDOM % 20000))}
java -cp "target/test-classes:$(cat target/cp.txt)" apistub.ApiStubServer "$PORT" > target/api.log 2>&1 &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
sleep 1
java -Drobolectric.usePreinstrumentedJars=false -Dapi.base.url="http://127.0.0.1:$PORT" -Dnews.host= \
  -Dstart.tab="${1:-0}" -cp "target/test-classes:target/classes:$(cat target/cp.txt)" \
  com.ralvafen.peswheel.launch.AppLauncher
echo "Stand-in API log (target/api.log):"
cat target/api.log
