#!/usr/bin/env bash
# Android part of the build, run by Maven in generate-sources: unpacks the AARs that
# maven-dependency-plugin copied (target/aars onto the class path, the test-only target/test-aars
# onto the test class path) and compiles the resources with Debian's aapt into R.java
# (target/generated-sources/r) and target/resources.ap_, which Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r
unpack() { # aar, destination of its classes
  local dir=$t/aar/$(basename "$1" .aar)
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
    touch "$dir/.done"
  fi
}
for aar in $t/test-aars/*.aar; do unpack "$aar" $t/test-classes; done
res=() packages=()
for aar in $t/aars/*.aar; do
  unpack "$aar" $t/classes
  dir=$t/aar/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --custom-package com.calrorio.injectable --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_ -A src/main/assets
