#!/usr/bin/env bash
# Compile app + AAR resources with Debian's aapt into target/resources.ap_, generate the
# library R classes, and write Robolectric's test_config.properties.
#   usage: build-res.sh <module basedir> <exploded AARs dir> <framework-res.apk> <android-all.jar>
# The app's manifest, res/ and assets/ stand in the project root's src/main (beside src/main/java).
set -euo pipefail
ANDROID_ALL=$4
HERE=$(cd "$(dirname "$0")" && pwd)
B=$(cd "$1" && pwd); AARS=$(cd "$2" && pwd); FRAMEWORK=$3
ROOT=$(cd "$B/.." && pwd); T=$B/target; GEN=$T/generated-sources/aapt; RCHECK=$T/aapt-r
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# --- 2. aapt
resargs=(); pkgs=()
# library order: tools/aar-order.txt (dependents first) if present, else directory order
if [ -f "$HERE/aar-order.txt" ]; then order=$(cat "$HERE/aar-order.txt"); else order=$(ls "$AARS"); fi
for name in $order; do
  d=$AARS/$name
  [ -d "$d" ] || continue
  [ -d "$d/res" ] && resargs+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && pkgs+=("$pkg=$d/R.txt")
  fi
done
# aapt2-only constructs (macro, bare <id>, duplicate styleable attrs, android:lStar...) fixed up
read -r -a fixed < <(python3 "$HERE/fix_res.py" "$FRAMEWORK" "$T/res-fixed" \
    $(for ((i=1; i<${#resargs[@]}; i+=2)); do echo "${resargs[$i]}"; done))
resargs=(); for d in "${fixed[@]}"; do resargs+=(-S "$d"); done

rm -rf "$GEN" "$RCHECK"; mkdir -p "$GEN" "$RCHECK"
assets=(); [ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")   # assets go into the apk
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$ROOT/src/main/AndroidManifest.xml" \
  -S "$ROOT/src/main/res" "${resargs[@]}" \
  -I "$FRAMEWORK" "${assets[@]}" \
  -J "$RCHECK" --output-text-symbols "$RCHECK" \
  -F "$T/resources.ap_"
# The app's own R is hand-kept in src/main/java (fixed ids); aapt's R.java/R.txt stay in
# target/aapt-r for checks. Library R classes: only each library's symbols (AGP does the same).
# every id pinned in res/values/public.xml must come out as the hand-kept R.java says
python3 "$HERE/check_ids.py" "$RCHECK/R.txt" "$ROOT/src/main/java/com/me/aichat/R.java"
python3 "$HERE/gen_r.py" "$RCHECK/R.txt" "$ANDROID_ALL" "$GEN" "${pkgs[@]}"

# Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.me.aichat
PROPS
echo "aapt: ${#pkgs[@]} library R classes, $(( ${#resargs[@]} / 2 )) AAR res dirs"
