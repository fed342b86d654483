#!/usr/bin/env bash
# Run by Maven (generate-sources): unzips the AARs that target/aars holds and puts their classes
# on the class path, lays out the sources to compile (src/main/java and stubs/, less the files
# that left-out.txt names), makes R and the resource apk with aapt, and writes the config that
# tells Robolectric where the manifest and the resources are.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# AARs: one folder each; their classes.jar and libs/*.jar go into target/classes
mkdir -p $T/aar $T/classes
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$d/classes"
    done
    rm -rf "$d/classes/META-INF"
    # a library built against the old support library gets the AndroidX names, as Jetifier does
    if [ -d "$d/classes" ] && [ ! -d "$d/classes/android/support" ] && grep -rqa 'android/support/' "$d/classes"; then
      java -cp "$T/tools/*" build-tools/Jetify.java "$d/classes"
    fi
    [ -d "$d/classes" ] && cp -r "$d/classes/." $T/classes/
  fi
done

# sources: a tree of links to every file that is not left out
rm -rf $T/src; mkdir -p $T/src
left=$(mktemp); grep -v '^\s*\(#\|$\)' left-out.txt | sed 's#^\./##' | sort -u > "$left" || true
{ (cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed "s#^\./#src/main/java/#")
  if [ -d stubs ]; then find stubs -type f \( -name "*.kt" -o -name "*.java" \); fi; } | sort | comm -23 - "$left" |
while read -r f; do
  rel=${f#src/main/java/}; rel=${rel#stubs/*/}
  mkdir -p "$T/src/$(dirname "$rel")"; ln -sf "$PWD/$f" "$T/src/$rel"
done
rm -f "$left"

# R and the resource apk: the app's package, the old modules' packages and every AAR's package
pkgs=com.galletia.common:com.galletia.user:com.galletia.main
res=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs=$pkgs:$p
done
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$pkgs" -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
PROPS
