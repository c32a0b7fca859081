#!/usr/bin/env bash
# kc.sh OUTDIR SOURCES... : kotlinc 2.1.21 (with parcelize) over the given files against the project's class path,
# for build/exclusions.py and for compiling a few files by hand (after one build/test.sh run).
cd "$(dirname "$0")/.."
R=${MAVEN_REPO:-$HOME/.m2/repository}
[ -f target/classpath.txt ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >/dev/null
K=$R/org/jetbrains/kotlin
KC=$K/kotlin-compiler-embeddable/2.1.21/kotlin-compiler-embeddable-2.1.21.jar:$K/kotlin-stdlib/2.1.21/kotlin-stdlib-2.1.21.jar:$K/kotlin-script-runtime/2.1.21/kotlin-script-runtime-2.1.21.jar:$K/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$K/kotlin-daemon-embeddable/2.1.21/kotlin-daemon-embeddable-2.1.21.jar:$R/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$R/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$R/org/jetbrains/annotations/13.0/annotations-13.0.jar
OUT=$1; shift
exec java -Xmx8g -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
  -Xjvm-default=all -Xnullability-annotations=@android.annotation:warn -opt-in=kotlin.uuid.ExperimentalUuidApi -Xplugin=$K/kotlin-parcelize-compiler/2.1.21/kotlin-parcelize-compiler-2.1.21.jar \
  -cp "$(cat target/classpath.txt)${EXTRA_CP:+:$EXTRA_CP}" -d "$OUT" "$@"
