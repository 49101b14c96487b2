#!/usr/bin/env bash
# Build step (generate-sources): stages the sources that the build compiles, unpacks the AARs that
# Maven copied to target/aars, and runs Debian's aapt to make R and the resource APK.
# Arguments: the first commit's files still left out of the build, relative to src/main/java.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# Sources: src/main/java less the excluded files, as links, so javac and kotlinc see one tree.
rm -rf $T/staged-src && mkdir -p $T/staged-src
declare -A skip=()
for f in "$@"; do skip[$f]=1; done
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | while read -r f; do
  [ -n "${skip[$f]:-}" ] && continue
  mkdir -p "$T/staged-src/$(dirname "$f")"
  ln -s "$PWD/src/main/java/$f" "$T/staged-src/$f"
done

# AARs: classes into target/classes, resources to aapt.
mkdir -p $T/classes $T/aar-unpacked
resdirs=() packages=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-unpacked/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes && unzip -qo "$dir/classes.jar" -d $T/aar-classes
    # Debian's aapt is the old one: it refuses <id name="x"/> in values files, and its framework
    # has no android:lStar (core 1.8).
    if [ -d "$dir/res" ]; then
      { grep -rlE '<id name=|"android:lStar"' "$dir/res" || true; } | xargs -r sed -i \
        -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' -e '/<attr name="android:lStar"\/>/d'
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" -I "$FRAMEWORK" \
  -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F $T/resources.ap_

# Robolectric's binary resource mode finds the app's resources through this file.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.evteza.free.listNow
PROPS
