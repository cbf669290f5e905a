#!/bin/sh
# Starts one game in MicroEmulator's window, with the score-server stand-in
# (stubs/score_server.py) beside it on a local port; the game's http://
# requests reach it through the JVM's proxy settings. The stand-in stops
# when the window closes.
#   ./play.sh DiamondHunt    (400x240)
#   ./play.sh DeathZone      (320x240)
set -e
cd "$(dirname "$0")"
case "$1" in
DiamondHunt) WIDTH=400 ;;
DeathZone) WIDTH=320 ;;
*) echo "usage: $0 DiamondHunt|DeathZone" >&2; exit 2 ;;
esac
JAR=target/diamondhunt-1.0.0.jar
if [ ! -f "$JAR" ] || [ -n "$(find pom.xml src/main stubs -newer "$JAR" | head -n 1)" ]; then
	mvn -q package -DskipTests
fi
# The suite's manifest, as the JAD MicroEmulator reads the MIDlet-* properties from
(cd target && jar xf diamondhunt-1.0.0.jar META-INF/MANIFEST.MF)
if [ ! -f target/classpath.txt ] || [ pom.xml -nt target/classpath.txt ]; then
	mvn -q dependency:build-classpath -Dmdep.includeScope=test \
		-Dmdep.outputFile=target/classpath.txt
fi
python3 stubs/score_server.py 0 >target/score_server.out &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT INT TERM
while ! grep -q '^PORT' target/score_server.out; do sleep 0.1; done
PORT=$(sed -n 's/^PORT //p' target/score_server.out)
java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort="$PORT" \
	-cp "$JAR:$(cat target/classpath.txt)" org.microemu.app.Main --quit \
	--resizableDevice "$WIDTH" 240 \
	--propertiesjad target/META-INF/MANIFEST.MF "com.selbelor.$1.MainMIDlet"
