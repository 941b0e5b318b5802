#!/bin/bash
# Unpacks every AAR that maven-dependency-plugin copied to target/aars into target/aar/<name>,
# and puts their classes (classes.jar and libs/*.jar) into target/aar-classes and from there into
# target/classes, where kotlinc, javac and Surefire all see them.
set -e
T="$1"
mkdir -p "$T/aar" "$T/aar-classes" "$T/classes"
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar)
  d="$T/aar/$n"
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -x 'META-INF/*' -d "$T/aar-classes" || [ $? = 11 ]  # 11: only META-INF in it
    # Kotlin finds top-level functions of a library through its META-INF/*.kotlin_module
    unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$T/aar-classes" 2>/dev/null || true
  done
  touch "$d/.done"
done
cp -ru "$T/aar-classes/." "$T/classes/"
# the app's assets with the libraries' assets under them (the app's win), for Robolectric
rm -rf "$T/merged-assets"; mkdir -p "$T/merged-assets"
for a in "$T"/aar/*/assets; do [ -d "$a" ] && cp -r "$a/." "$T/merged-assets/"; done
cp -r "$T/../src/main/assets/." "$T/merged-assets/"
