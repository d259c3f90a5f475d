#!/bin/bash
# Puts each AAR's classes on the class path (test-scope ones on the test class path only), and has
# Debian's aapt build R and the resource apk that Robolectric reads from the app's and the AARs' res.
set -e
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
RES=()
for aar in $T/aar/*/*.aar; do
  dir=$T/aar-res/$(basename "$aar" .aar)
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -qo "$aar" 'classes.jar' 'res/*' -d "$dir" 2>/dev/null || true
  if [[ $aar == $T/aar/test/* ]]; then
    unzip -qo "$dir/classes.jar" -d $T/test-classes
  else
    unzip -qo "$dir/classes.jar" -d $T/classes
    if [ -d "$dir/res" ]; then RES+=(-S "$dir/res"); fi
  fi
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay \
  --extra-packages androidx.appcompat:androidx.core:androidx.coordinatorlayout \
  -J $T/generated-sources/r -F $T/app-res.apk
