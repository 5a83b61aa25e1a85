#!/usr/bin/env bash
# Unpack AAR dependencies and run Debian's aapt (v1).
#  - classes.jar and libs/*.jar of every main-scope AAR  -> target/classes
#  - the same for test-only AARs (androidx.test:monitor)  -> target/test-classes
#  - R.java for the app package + every AAR package + extras -> target/generated-sources/r
#  - resources apk (resources.arsc + compiled xml; assets added with jar)  -> target/android/resources.ap_
#  - com/android/tools/test_config.properties for Robolectric (binary resources mode)
# Inputs: target/android/aars-main.txt, target/android/aars-test.txt (written by
# maven-dependency-plugin:build-classpath, ':'-separated, in Maven resolution order).
# usage: android-res.sh <basedir> <app package> [extra packages, ':'-separated]
set -euo pipefail
cd "$1"; APP_PKG="$2"; EXTRA="${3:-}"
B="$PWD"; T="$B/target"; A="$T/android"
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$A/x" "$T/generated-sources/r"
mkdir -p "$A/x" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

main_list=$(tr ':' '\n' < "$A/aars-main.txt" | grep -v '^$' || true)
test_list=$(tr ':' '\n' < "$A/aars-test.txt" | grep -v '^$' || true)

RES_ARGS=(); PKGS=()
# aapt v1 compatibility fixes for resources written for aapt2:
#  <id name="x"/>                          -> <item type="id" name="x"/>
#  <attr format="..." name="android:foo"/> -> <attr name="android:foo"/>  (aapt1: "already been defined")
#  "@id/x" in layouts etc. (forward references)  -> "@+id/x"
fix_res() {
  find "$1" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'

  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{<attr\b([^>]*)>}{ my $a=$1; $a =~ s/\s+format="[^"]*"// if $a =~ /name="android:/; "<attr$a>" }ge;'
}
explode() { # $1 aar  $2 class output dir  $3 main|test
  local aar="$1" dest="$2" x name pkg j
  name=$(basename "$aar" .aar); x="$A/x/$name"
  unzip -q -o "$aar" -d "$x"
  if [ -d "$x/res" ]; then fix_res "$x/res"; fi
  if [ -f "$x/classes.jar" ]; then unzip -q -o "$x/classes.jar" -d "$dest"; fi
  for j in "$x"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$dest"; done
  if [ "$3" = main ]; then
    pkg=$(tr '\n' ' ' < "$x/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then RES_ARGS+=(-S "$x/res"); fi
    # an AAR with an empty R.txt has no resources, so its classes never touch its R: no R class needed
    if [ -n "$pkg" ] && [ -s "$x/R.txt" ]; then PKGS+=("$pkg"); fi
  fi
  return 0
}
for aar in $main_list; do explode "$aar" "$T/classes" main; done
for aar in $test_list; do
  grep -qxF "$aar" <<<"$main_list" || explode "$aar" "$T/test-classes" test
done

# --extra-packages: every AAR package + extras, minus the app package, de-duplicated
IFS=: read -r -a EXTRA_ARR <<<"$EXTRA"
EXTRA_PKGS=$(printf '%s\n' "${PKGS[@]}" "${EXTRA_ARR[@]}" | grep -v '^$' | grep -vxF "$APP_PKG" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" \
  -I "$FW" \
  -S "$B/src/main/res" "${RES_ARGS[@]}" \
  --custom-package "$APP_PKG" \
  --extra-packages "$EXTRA_PKGS" \
  -J "$T/generated-sources/r" \
  -F "$A/resources.ap_"
# aapt v1 refuses non-ASCII asset names (json/消防安全知识.json), so the assets go into the apk with jar
if [ -d "$B/src/main/assets" ]; then jar uMf "$A/resources.ap_" -C "$B/src/main" assets; fi

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_resource_apk=$A/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-res: $(wc -w <<<"$main_list") main AARs, $(comm -13 <(sort <<<"$main_list") <(sort <<<"$test_list") | wc -l) test-only; R packages: $APP_PKG:$EXTRA_PKGS"
