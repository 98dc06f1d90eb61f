#!/usr/bin/env bash
# Unpacks each AAR of target/aars, then has Debian's aapt make com.lannovia.app.R (and the R of each library
# package) and pack the app's and the libraries' resources for Robolectric.
# Usage: resources.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1; framework=$2; root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/aar" "$target/generated-sources/r" "$target/test-config/com/android/tools"
packages=(); res=()
target=$(cd "$target" && pwd)
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$target/aar/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; (cd "$dir" && jar xf "$aar")
    # aapt v1 reads neither <id name=".."/>, nor an attribute named twice in one styleable, nor attributes newer
    # than the API 29 framework it builds against (lStar)
    for values in "$dir"/res/values*/*.xml; do
      [ -f "$values" ] || continue
      sed -i -e '/android:lStar/d' -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$values"
      awk '/<declare-styleable/ { delete seen }
           /^ *<attr [^>]*\/> *$/ { match($0, /name="[^"]*"/); n = substr($0, RSTART, RLENGTH); if (n in seen) next; seen[n] = 1 }
           { print }' \
        "$values" > "$values.tmp" && mv "$values.tmp" "$values"
    done
    # nor an id that a layout names before it declares it
    for layout in "$dir"/res/layout*/*.xml; do
      [ -f "$layout" ] && sed -i 's|"@id/|"@+id/|g' "$layout"
    done
  fi
  if [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
extra=$(IFS=:; echo "${packages[*]}")
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors ${extra:+--extra-packages "$extra"} \
  -J "$target/generated-sources/r" -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
  "${assets[@]}" -I "$framework" -F "$target/resources.ap_" \
  || { echo "aapt failed; on 'First type is not attr!': a resource type has no pin in src/main/res/values/public.xml" \
       "(the numeric ids in the code keep attr at 0x7f03 and drawable at 0x7f07, so every type is pinned there)" >&2; exit 1; }
# aapt v1 knows no android:lStar (API 31, stripped above), but androidx reads R.styleable.ColorStateListItem_android_lStar:
# it gets the index of the library's own lStar, which carries the same value
find "$target/generated-sources/r" -name R.java -exec sed -i \
  's/^\( *public static \(final \)\?int ColorStateListItem_\)lStar\( *= *[0-9]*;\)$/&\n\1android_lStar\3/' {} +
cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.lannovia.app
PROPS
