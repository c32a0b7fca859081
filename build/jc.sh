#!/usr/bin/env bash
# jc.sh OUTDIR SOURCES... : javac 17 against the project's class path plus OUTDIR (where kc.sh wrote the Kotlin classes).
# Flow errors (unreachable code...) are reported even when other files have errors, so one round finds them all.
cd "$(dirname "$0")/.."
R=${MAVEN_REPO:-$HOME/.m2/repository}
[ -f target/classpath.txt ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >/dev/null
OUT=$1; shift
exec javac -XDshould-stop.ifError=FLOW -nowarn -processorpath $R/org/projectlombok/lombok/1.18.34/lombok-1.18.34.jar \
  --release 17 -Xmaxerrs 100000 -cp "$(cat target/classpath.txt):$OUT${EXTRA_CP:+:$EXTRA_CP}" -d "$OUT" "$@"
