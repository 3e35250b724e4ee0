#!/usr/bin/env bash
# Unpacks the AARs in target/aar; Debian's aapt compiles their res/ with src/main/res and makes R.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")" && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aar-unpacked
rm -rf "$work" && mkdir -p "$work" "$target/classes" "$target/generated-sources/r"
res_args=()
packages=com.paytm.pgsdk
for aar in "$target"/aar/*.aar; do
  dir=$work/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  case "$pkg" in
    ""|androidx.lifecycle.runtime|androidx.lifecycle.viewmodel.savedstate) ;;
    *) packages=$packages:$pkg ;;
  esac
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res_args[@]}" -I "$framework" --extra-packages "$packages" \
  -J "$target/generated-sources/r" -F "$target/app.ap_"
