#!/bin/bash
# Compile-checks one area of the tree against the rest, for work in progress.
#   tools/check-area.sh OUTDIR PATH...   (paths under src/main/java)
# Kotlin: every .kt file of the tree (errors are shown for the area's only), reading every .java
# file for declarations, against the classes of the last staged build (target/stage/classes). javac: the area's .java files, with the
# whole tree as source path. Prints the errors that fall in the area; full logs in OUTDIR.
set -u
OUT="$1"; shift
ROOT=$(cd "$(dirname "$0")/.." && pwd)
cd "$ROOT"
M2=${M2:-$HOME/.m2/repository}; K=$M2/org/jetbrains/kotlin; KV=2.2.0
KCP=$K/kotlin-compiler-embeddable/$KV/kotlin-compiler-embeddable-$KV.jar:$K/kotlin-stdlib/$KV/kotlin-stdlib-$KV.jar:$K/kotlin-script-runtime/$KV/kotlin-script-runtime-$KV.jar:$K/kotlin-reflect/$KV/kotlin-reflect-$KV.jar:$K/kotlin-daemon-embeddable/$KV/kotlin-daemon-embeddable-$KV.jar:$M2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M2/org/jetbrains/annotations/13.0/annotations-13.0.jar:$M2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.9.0/kotlinx-coroutines-core-jvm-1.9.0.jar
CP="$(cat target/cp.txt):target/r-classes:target/aar-classes:target/stage/classes"
rm -rf "$OUT"; mkdir -p "$OUT/classes"
find "$@" -name '*.kt' -type f > "$OUT/kt.txt"
find src/main/java stubs/src/main/java -name '*.kt' -type f > "$OUT/allkt.txt"
find "$@" -name '*.java' -type f > "$OUT/java.txt"
find src/main/java stubs/src/main/java target/generated-sources/r -name '*.java' -type f > "$OUT/alljava.txt" 2>/dev/null
if [ -s "$OUT/kt.txt" ]; then
  java -Xmx${KMX:-3g} -Xss4m -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -no-stdlib -no-reflect -jvm-target 17 -nowarn \
    -Xplugin=$K/kotlin-parcelize-compiler/$KV/kotlin-parcelize-compiler-$KV.jar \
    -cp "$CP" -d "$OUT/classes" @"$OUT/allkt.txt" @"$OUT/alljava.txt" > "$OUT/kotlin.log" 2>&1
fi
if [ -s "$OUT/java.txt" ]; then
  javac -J-Xmx${KMX:-3g} -J-Xss4m -XDshould-stop.ifError=FLOW -nowarn -Xmaxerrs 100000 -proc:none -encoding UTF-8 --release 17 -implicit:none \
    -sourcepath src/main/java:stubs/src/main/java:target/generated-sources/r \
    -cp "$OUT/classes:$CP" -d "$OUT/classes" @"$OUT/java.txt" > "$OUT/javac.log" 2>&1
fi
touch "$OUT/kotlin.log" "$OUT/javac.log"
PAT=$(printf '%s\n' "$@" | sed 's|/*$||' | paste -sd'|')
grep -hE "^($PAT)[^:]*:[0-9]+(:[0-9]+)?: error" "$OUT/kotlin.log" "$OUT/javac.log" > "$OUT/area-errors.txt"
echo "area errors: $(wc -l < "$OUT/area-errors.txt") in $(cut -d: -f1 "$OUT/area-errors.txt" | sort -u | wc -l) files (list: $OUT/area-errors.txt)"
