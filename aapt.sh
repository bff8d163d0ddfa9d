#!/usr/bin/env bash
# Makes R.java for the app and for each library package, and target/resources.apk for Robolectric,
# with Debian's aapt from src/main/res and the res of the AARs that Maven copied to target/aar-files.
# Each AAR is unpacked to target/aar/<name> (test-only ones to target/test-aar/<name>); aapt 1
# refuses three forms in their res, rewritten in a copy under target/aar-res.
set -euo pipefail
cd "$(dirname "$0")"
rm -rf target/aar target/test-aar target/aar-res target/generated-sources/r
mkdir -p target/aar-res target/generated-sources/r
for file in target/aar-files/*.aar target/test-aar-files/*.aar; do
  dir=$(dirname "$file" | sed 's/-files$//')/$(basename "$file" .aar)
  python3 -m zipfile -e "$file" "$dir"
done
libs=() packages=()
for aar in target/aar/*/; do
  name=$(basename "$aar")
  packages+=("$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  [ -d "$aar/res" ] || continue
  cp -r "$aar/res" "target/aar-res/$name"
  find "target/aar-res/$name" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  find "target/aar-res/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  libs+=(-S "target/aar-res/$name")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res \
  "${libs[@]}" --auto-add-overlay --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.apk
