#!/usr/bin/env bash
# Run by Maven in generate-sources (after dependency:copy-dependencies put every AAR
# in target/aar/{main,test}/). It
#  0. stages src/main/java less the files listed in pending.txt into target/staged/java (the build's source root);
#  1. unzips each AAR's classes.jar (+ libs/*.jar) into target/classes (main AARs) or
#     target/test-classes (test-only AARs), so javac, kotlinc and surefire see them;
#  2. links app + AAR resources with Debian's aapt into target/android/resources.ap_ and
#     generates R.java for the app package and for every AAR package (--extra-packages);
#  3. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASE=${1:?basedir}; T="$BASE/target"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/android"

rm -rf "$T/staged"; mkdir -p "$T/staged"; cp -al "$BASE/src/main/java" "$T/staged/java"
[ -f "$BASE/pending.txt" ] && sed -n 's#^src/main/java/##p' "$BASE/pending.txt" | (cd "$T/staged/java" && xargs -r -d '\n' rm -f)

res_args=(-S "$BASE/src/main/res"); pkgs=()
for scope in main test; do
  dest="$T/classes"; [ $scope = test ] && dest="$T/test-classes"
  [ -d "$T/aar/$scope" ] || continue
  for aar in "$T/aar/$scope"/*.aar; do
    d="$T/aar/x-$scope/$(basename "$aar" .aar)"
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'assets/*' -d "$d" 2>/dev/null || true
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$dest"
    done
    # Material Components: its classes only (its values use <macro> and its dependencies' attributes, which aapt v1 lacks)
    case "$(basename "$aar")" in material-1.*) continue ;; esac
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # AARs are built for aapt2; Debian's aapt (v1) wants <item type="id"> instead of <id>
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' {} +
      # framework-res.apk is API 29: drop references to android: attributes it lacks (API 31+ lStar)
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E '/<attr name="android:lStar"\s*\/>/d' {} +
      res_args+=(-S "$d/res")
    fi
    if [ -f "$d/AndroidManifest.xml" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && pkgs+=("$p")
    fi
  done
done
# Manifest for Robolectric (it reads the one compiled into resources.ap_): the app's, plus the <activity/> entries of test-only AARs
# (ui-test-manifest declares androidx.activity.ComponentActivity for createComposeRule()).
# No real manifest merger: main AARs' providers (androidx.startup etc.) are left out on purpose.
extra_acts=""
for m in "$T"/aar/x-test/*/AndroidManifest.xml; do
  [ -f "$m" ] && extra_acts+=$(tr '\n' ' ' < "$m" | grep -o '<activity[^>]*/>' || true)
done
awk -v acts="$extra_acts" '/<\/application>/ { print "        " acts } { print }' \
  "$BASE/src/main/AndroidManifest.xml" > "$T/android/AndroidManifest.xml"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$T/android/AndroidManifest.xml" "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/android/resources.ap_"
[ -d "$BASE/src/main/assets" ] && ASSETS="$BASE/src/main/assets" || { ASSETS="$T/android/assets"; mkdir -p "$ASSETS"; }
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/android/AndroidManifest.xml
android_merged_assets=$ASSETS
android_resource_apk=$T/android/resources.ap_
android_custom_package=$pkg
PROPS
echo "android-prepare: $(printf '%s\n' "${pkgs[@]}" | sort -u | wc -l) AAR packages, R.java in target/generated-sources/r"
