#!/bin/bash
# Unpacks each AAR that Maven copied (classes onto the class path, res and manifest beside it), then links the app's resources with every unpacked AAR's, and writes R for the app and for each
# library package (read from each AAR's manifest), and the resources apk that Robolectric loads.
set -e
cd "$(dirname "$0")/.."
T=target
for a in $(find $T/aars -name '*.aar'); do
  d=${a%.aar}
  [ -d "$d" ] && [ "$d" -nt "$a" ] && continue
  rm -rf "$d"; unzip -q -o "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes
done
res=() pkgs=(io.rong.imkit)
for m in $(find $T/aars -name AndroidManifest.xml | sort); do
  d=$(dirname "$m")
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
