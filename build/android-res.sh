#!/bin/bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources).
#   $1 = project base dir, $2 = project build dir (target), $3 = app package
# Input : target/aars.txt, target/test-aars.txt: ':'-separated AAR paths (maven-dependency-plugin build-classpath)
# Output: target/aars/<name>/...             unpacked AARs
#         target/classes/                    classes of compile/runtime AARs (classes.jar + libs/*.jar)
#         target/test-classes/               classes of test-only AARs (e.g. androidx.test:monitor)
#         target/generated-sources/r/        R.java for the app package and for every AAR's package
#         target/aapt/resources.ap_          binary resources apk (manifest + resources.arsc + res/ + assets/)
set -euo pipefail
BASE=$1
OUT=$2
PKG=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
GEN=$OUT/generated-sources/r
APK_DIR=$OUT/aapt

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

unzip_to() { # archive destdir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# a changed AAR list (version bump) leaves stale library classes in target/classes: start those afresh
LIST_NOW=$(cat "$OUT/aars.txt" "$OUT/test-aars.txt" 2>/dev/null || true)
if [ "$LIST_NOW" != "$(cat "$OUT/aars.last" 2>/dev/null || true)" ]; then
  rm -rf "$OUT/classes" "$OUT/test-classes"
fi
printf '%s' "$LIST_NOW" > "$OUT/aars.last"

rm -rf "$OUT/aars" "$OUT/test-aars" "$GEN" "$APK_DIR"
mkdir -p "$OUT/classes" "$OUT/test-classes" "$GEN" "$APK_DIR/assets"

UNPACKED=()  # unpacked AAR dirs in Maven's resolution order (a library before its dependencies)
explode() { # aar-list-file unpack-dir classes-dir
  [ -s "$1" ] || return 0
  local aar d j
  local IFS=':'
  for aar in $(cat "$1"); do
    [ -f "$aar" ] || continue
    d="$2/$(basename "$aar" .aar)"
    UNPACKED+=("$d")
    unzip_to "$aar" "$d"
    if [ -f "$d/classes.jar" ]; then unzip_to "$d/classes.jar" "$3"; fi
    for j in "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip_to "$j" "$3"; fi
    done
  done
}
explode "$OUT/aars.txt" "$OUT/aars" "$OUT/classes"
# aapt2-era AARs (lifecycle 2.3+, savedstate 1.1+) write ids as <id name="x"/>; aapt v1 only knows <item type="id" name="x"/>
{ grep -rlZ --include='*.xml' '<id name=' "$OUT/aars" || true; } | xargs -0 -r sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
# aapt2 accepts a format on a framework attr used in a declare-styleable (<attr format="float" name="android:alpha"/>,
# constraintlayout 2.x); aapt v1 reads it as a redefinition ("has already been defined"): drop the format
{ grep -rlZ --include='*.xml' 'name="android:' "$OUT/aars" || true; } | xargs -0 -r sed -i \
  -e 's#<attr format="[^"]*" name="android:\([^"]*\)"#<attr name="android:\1"#g' \
  -e 's#<attr name="android:\([^"]*\)" format="[^"]*"#<attr name="android:\1"#g' 
explode "$OUT/test-aars.txt" "$OUT/test-aars" "$OUT/test-classes"

# aapt v1: with several -S the first one wins a name clash: the app first, then the AARs in Maven's order
res_args=(-S "$BASE/src/main/res")
pkgs=()
for d in "${UNPACKED[@]}"; do
  p=""
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    if [ -n "$p" ] && [ "$p" != "$PKG" ]; then pkgs+=("$p"); fi
  fi
  # the old support library (android.support.*, for libraries not yet on androidx) repeats appcompat's
  # resources in formats aapt v1 rejects as a clash: its classes read them from androidx's, under its own R
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && [[ "$p" != android.support.* ]]; then
    res_args+=(-S "$d/res")
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$APK_DIR/assets/"; fi
done
# aapt2 resolves @id/x used before the @+id/x that declares it (material 1.3+ layouts); aapt v1 does not:
# declare every @+id of every resource dir up front in a generated values file
IDS_RES=$APK_DIR/ids-res
mkdir -p "$IDS_RES/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for ((i = 1; i < ${#res_args[@]}; i += 2)); do grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${res_args[$i]}" || true; done \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$IDS_RES/values/ids.xml"
res_args+=(-S "$IDS_RES")
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$APK_DIR/assets/"; fi
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

set -x
aapt package -f -m \
  --auto-add-overlay \
  --extra-packages "$extra" \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${res_args[@]}" \
  -A "$APK_DIR/assets" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  -F "$APK_DIR/resources.ap_"
