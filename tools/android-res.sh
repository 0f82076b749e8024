#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin). Makes, with Debian's aapt:
#   target/generated-sources/r/<pkg>/R.java   for the app package and every AAR's package
#   target/android/resources.ap_              app + AAR resources, for Robolectric
#   target/test-classes/com/android/tools/test_config.properties  (what Robolectric reads)
# Input: target/android/classpath.txt (dependency:build-classpath, scope test). An entry
# ~/.m2/.../A-V.jar with an A-V.aar beside it is an AAR (its twin jar, see aar-twins.sh).
set -euo pipefail
BASEDIR=$(cd "$(dirname "$0")/.." && pwd)
TARGET=${1:-$BASEDIR/target}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
OUT=$TARGET/android
GEN=$TARGET/generated-sources/r
mkdir -p "$OUT" "$GEN"
command -v aapt >/dev/null || { echo "android-res: aapt missing: apt-get install aapt android-framework-res"; exit 1; }

# 1. the AARs on the (mediated) test class path, and their resources
: > "$OUT/aars.txt"
tr ':' '\n' < "$OUT/classpath.txt" | while read -r jar; do
  aar=${jar%.jar}.aar
  if [ ! -f "$aar" ]; then
    if grep -q "^$(basename "$jar")>aar-twins=" "$(dirname "$jar")/_remote.repositories" 2>/dev/null; then
      echo "android-res: $jar is an AAR's twin but $aar is missing: run tools/aar-twins.sh"; exit 1
    fi
    continue
  fi
  d=$OUT/aars/$(basename "${jar%.jar}")
  if [ ! "$d/.done" -nt "$BASEDIR/tools/aapt-compat.py" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" 'AndroidManifest.xml' 'res/*' 'assets/*' -d "$d" 2>/dev/null || true
    [ -d "$d/res" ] && python3 "$BASEDIR/tools/aapt-compat.py" "$d/res"
    touch "$d/.done"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  echo "$d $pkg" >> "$OUT/aars.txt"
done

# 2. aapt: app res first (it wins), then each AAR's res as an overlay
args=(-S "$APP_RES")
pkgs=()
while read -r d pkg; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  [ -n "$pkg" ] && pkgs+=("$pkg")
done < "$OUT/aars.txt"
# the project's own packages that import an R of their own (all share the app's resources)
APP_R_PACKAGES=(io.mbc.core_ui io.mbc.presentation io.mbc)
extra=$(printf '%s\n' "${pkgs[@]}" "${APP_R_PACKAGES[@]}" | sort -u | paste -sd: -)
rm -rf "$GEN"; mkdir -p "$GEN"
[ -d "$BASEDIR/src/main/assets" ] && args+=(-A "$BASEDIR/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${args[@]}" \
  -J "$GEN" --extra-packages "$extra" \
  -F "$OUT/resources.ap_"
# the framework attributes aapt-compat.py took out of the AARs' styleables, back into R
python3 "$BASEDIR/tools/aapt-compat.py" --r "$GEN" $(awk '{print $1 "/res"}' "$OUT/aars.txt")
echo "android-res: R for $(find "$GEN" -name R.java | wc -l) packages; $(wc -l < "$OUT/aars.txt") AARs"

# 3. Robolectric's config (the keys the Android Gradle plugin writes)
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$pkg
EOF
