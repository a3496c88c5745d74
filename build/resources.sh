#!/usr/bin/env bash
# Build step (called by Maven in generate-sources): unpacks the AARs that Maven copied to
# target/aars, puts their classes on the class path, and compiles the app's resources together
# with the libraries' ones with Debian's aapt into R.java and target/resources.ap_, which
# Robolectric reads through test_config.properties. $1 is the android-all folder of the local repo.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar" "$T/generated-res" "$T/generated-sources/aapt" "$T/merged-assets"
mkdir -p "$T/aar" "$T/generated-res/values" "$T/generated-sources/aapt" "$T/merged-assets" \
  "$T/classes" "$T/test-classes/com/android/tools"
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/merged-assets/"
res=() pkgs=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar) dir="$T/aar/$name"
  unzip -qo "$aar" -d "$dir"
  # androidx.test classes serve the tests only
  out="$T/classes"; case "$name" in androidx.test.*) out="$T/test-classes";; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null
  done
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$T/merged-assets/"
  if [ -d "$dir/res" ]; then
    res+=("$dir/res")
    # aapt 1 reads neither aapt2's <id name=".."/> nor format= on android: attrs in styleables
    find "$dir/res" -path '*values*' -name '*.xml' -exec perl -0pi -e \
      's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g' {} +
  fi
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# every library id declared up front, since aapt fails on forward @id/ references
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  cat "$T"/aar/*/R.txt 2>/dev/null | awk '$1=="int" && $2=="id" {print $3}' | sort -u |
    sed 's/.*/<item type="id" name="&"\/>/'
  echo '</resources>'
} > "$T/generated-res/values/library_ids.xml"
args=()
for r in $(printf '%s\n' "${res[@]}" | sort); do args+=(-S "$r"); done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^com.app.poll$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -S src/main/res "${args[@]}" -S "$T/generated-res" -A "$T/merged-assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/aapt" -F "$T/resources.ap_" --extra-packages "$extra"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.app.poll
PROPS
