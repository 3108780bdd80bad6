#!/usr/bin/env bash
# The Android build steps that Maven lacks, run by the pom in generate-sources: unpacks each AAR's
# classes onto the main or test class path, compiles the libraries' and the app's resources with
# aapt2 and links them into target/app.ap_ with R.java, and tells Robolectric where they are.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar/x" "$T/flat" "$T/generated-sources/r"
mkdir -p "$T/aar/x" "$T/flat" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
overlays=()
packages=()

unpack() { # $1: folder of AARs, $2: where their classes go
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ "$1" != "$T/aar/main" ] && [ -e "$T/aar/main/$name.aar" ] && continue
    d="$T/aar/x/$name"
    unzip -qo "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && [[ "$pkg" != androidx.navigation* ]]; then
      aapt2 compile --dir "$d/res" -o "$T/flat/$name.zip"
      overlays+=(-R "$T/flat/$name.zip")
      packages+=("$pkg")
    fi
  done
}

unpack "$T/aar/main" "$T/classes"
unpack "$T/aar/test" "$T/test-classes"

aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$T/app.ap_" -I "$FW" --manifest src/main/AndroidManifest.xml -A src/main/assets \
  --auto-add-overlay "${overlays[@]}" -R "$T/flat/app.zip" \
  --java "$T/generated-sources/r" --extra-packages "$extra"

here=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$here/$T/app.ap_
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_merged_assets=$here/src/main/assets
android_custom_package=com.evsalin.free
PROPS
