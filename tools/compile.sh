#!/bin/bash
# Fast compile of some or all sources outside Maven, for the staged build and for checking work.
#   tools/compile.sh OUTDIR FILE_OR_DIR...
# Kotlin first (it reads the .java files given), then javac over the .java files given.
# Class path: the Maven class path (target/cp.txt), the AAR classes (target/aar-classes), the R
# classes compiled to target/r-classes, and EXTRA_CP if set.
# Errors go to OUTDIR/kotlin.log and OUTDIR/javac.log.
set -u
OUT="$1"; shift
ROOT=$(cd "$(dirname "$0")/.." && pwd)
M2=${M2:-$HOME/.m2/repository}
K=$M2/org/jetbrains/kotlin
KV=2.2.0
KCP=$K/kotlin-compiler-embeddable/$KV/kotlin-compiler-embeddable-$KV.jar:$K/kotlin-stdlib/$KV/kotlin-stdlib-$KV.jar:$K/kotlin-script-runtime/$KV/kotlin-script-runtime-$KV.jar:$K/kotlin-reflect/$KV/kotlin-reflect-$KV.jar:$K/kotlin-daemon-embeddable/$KV/kotlin-daemon-embeddable-$KV.jar:$M2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M2/org/jetbrains/annotations/13.0/annotations-13.0.jar:$M2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.9.0/kotlinx-coroutines-core-jvm-1.9.0.jar
CP="$(cat $ROOT/target/cp.txt):$ROOT/target/r-classes:$ROOT/target/aar-classes${EXTRA_CP:+:$EXTRA_CP}"
rm -rf "$OUT"; mkdir -p "$OUT/classes"
find "$@" \( -name "*.kt" -o -name "*.java" \) -type f > "$OUT/all.txt" 2>/dev/null || true
sort -u -o "$OUT/all.txt" "$OUT/all.txt"
grep '\.java$' "$OUT/all.txt" > "$OUT/java.txt" || true
if grep -q '\.kt$' "$OUT/all.txt"; then
  java -Xmx${KMX:-6g} -Xss4m -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -no-stdlib -no-reflect -jvm-target 17 -nowarn -Xskip-prerelease-check \
    -Xplugin=$K/kotlin-parcelize-compiler/$KV/kotlin-parcelize-compiler-$KV.jar \
    -cp "$CP" -d "$OUT/classes" @"$OUT/all.txt" > "$OUT/kotlin.log" 2>&1
  krc=$?
  echo "kotlin rc=$krc"
  # the staged build reads javac's errors only once Kotlin compiled
  [ "$krc" != 0 ] && [ -n "${KOTLIN_ONLY_ON_FAIL:-}" ] && exit 1
fi
if [ -s "$OUT/java.txt" ]; then
  javac -J-Xmx${KMX:-6g} -J-Xss4m -XDshould-stop.ifError=FLOW -nowarn -Xmaxerrs 100000 -proc:none -encoding UTF-8 --release 17 \
    -cp "$OUT/classes:$CP" -d "$OUT/classes" @"$OUT/java.txt" > "$OUT/javac.log" 2>&1
  echo "javac rc=$?"
fi
