#!/usr/bin/env bash
# Makes R (and the resource table Robolectric loads) from ../src/main/res and every AAR's res, with Debian's aapt.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd); main=$app/../src/main; aars=$app/../libs/target/aar; target=$app/target
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools/test_config.properties.d"
rmdir "$target/test-classes/com/android/tools/test_config.properties.d"
res_args=()
[ -d "$main/res" ] && res_args+=(-S "$main/res")
while read -r dir; do res_args+=(-S "$dir"); done < "$aars/res-dirs.txt"
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" -M "$main/AndroidManifest.xml" \
  "${res_args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(paste -sd: "$aars/packages.txt")" -F "$target/resources.ap_"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$target/resources.ap_" "$(cd "$main" && pwd)/AndroidManifest.xml" \
  > "$target/test-classes/com/android/tools/test_config.properties"
