#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes, res rewritten for
# aapt v1), then makes R.java for the app and every library package, and the resource APK.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
RES_ARGS=()
PKGS=(com.lanvivex.togglebuttonlayout www.sanju.motiontoast)
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$T/classes"; fi
  for jar in "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -name '*.xml' -exec sed -i -E 's#<id name=("[^"]*")( ?/>)#<item type="id" name=\1\2#g; s#"@id/#"@+id/#g' {} +
    RES_ARGS+=(-S "$dir/res")
  fi
  pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ]; then PKGS+=("$pkg"); fi
done
ASSETS=()
if [ -d src/main/assets ]; then ASSETS=(-A src/main/assets); fi
APP_RES=()
if [ -d src/main/res ]; then APP_RES=(-S src/main/res); fi
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  "${APP_RES[@]}" "${RES_ARGS[@]}" "${ASSETS[@]}" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)"
ABS=$(pwd)
{
  echo "android_resource_apk=$ABS/$T/resources.ap_"
  echo "android_merged_manifest=$ABS/src/main/AndroidManifest.xml"
  echo "android_custom_package=com.velbevia.labhacks"
  if [ -d src/main/assets ]; then echo "android_merged_assets=$ABS/src/main/assets"; fi
} > "$T/test-classes/com/android/tools/test_config.properties"
