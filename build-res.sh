#!/bin/sh
# Called by Maven (exec-maven-plugin, generate-sources) after
# dependency:copy-dependencies has copied every AAR to $OUT/aars/.
#  1. unzips each AAR and puts its classes.jar (+ libs/*.jar) into $OUT/classes, which is on
#     the compile, Kotlin and test classpaths;
#  2. runs aapt over the app res + every AAR res, generating R.java for the app
#     package and for every library package, and a resource apk;
#  3. writes com/android/tools/test_config.properties for Robolectric.
# Usage: build-res.sh <basedir> <build dir> <app package>
set -eu
BASE=$1; OUT=$2; PKG=$3
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$OUT/generated-sources/r
CFG=$OUT/test-classes/com/android/tools
mkdir -p "$OUT/classes" "$GEN" "$CFG"
RES="-S $BASE/src/main/res"; EXTRA=""
for a in "$OUT"/aars/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$OUT/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES="$RES -S $d/res"
    EXTRA="$EXTRA:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"
  fi
done
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" $RES -I "$FW" \
  -J "$GEN" --extra-packages "com.ralrobex.scanlibrary$EXTRA" -F "$OUT/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$BASE/src/main/AndroidManifest.xml" "$OUT/resources.ap_" "$PKG" > "$CFG/test_config.properties"
