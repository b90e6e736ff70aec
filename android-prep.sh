#!/bin/bash
set -euo pipefail
cd "$(dirname "$0")"
T=$1; X=$T/aar; GEN=$T/generated-sources/r
APP_PKG=com.alvalix.talnenia
EXTRA_PKGS=com.convexclasses.connect
rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
RES=()
mapfile -t AARS < <(tr : '\n' < "$T/aars.txt")
for aar in "${AARS[@]}"; do
  d=$X/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"/>#<attr name="\1"/>#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    rm -rf "$d"/res/*-v3[1-9]*
    RES+=(-S "$d/res")
    EXTRA_PKGS+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
aapt package -f -m --auto-add-overlay --extra-packages "$EXTRA_PKGS" \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$GEN" -F "$T/resources.ap_"
javac --release 8 -nowarn -encoding UTF-8 -d "$T/classes" $(find "$GEN" -name R.java)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
