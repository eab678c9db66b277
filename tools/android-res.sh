# Android resource step for a Maven build (no Gradle, no SDK):
#  - unpacks every AAR listed in target/aars.txt (written by dependency:build-classpath)
#  - puts classes.jar + libs/*.jar of each AAR into target/classes (on compile+test class path)
#  - runs Debian's aapt (v1) over src/main/res + every AAR's res -> R.java (app + library packages)
#    and target/resources.ap_ (compiled resources + manifest, read by Robolectric)
#  - writes com/android/tools/test_config.properties for Robolectric's binary resources mode
# usage: android-res.sh BASEDIR BUILDDIR R_PACKAGE FRAMEWORK_RES_APK
set -euo pipefail
BASE=$1; OUT=$2; RPKG=$3; FW=$4
MANIFEST=$BASE/src/main/AndroidManifest.xml
AARS=$OUT/aars; CLASSES=$OUT/classes; GEN=$OUT/generated-sources/r
STAMP=$OUT/android-res.stamp
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

# skip when nothing changed since last run
if [ -f "$STAMP" ] && [ -f "$OUT/resources.ap_" ] && [ -d "$GEN" ] \
   && [ -z "$(find "$BASE/src/main/res" "$MANIFEST" "$OUT/aars.txt" $( [ -d "$BASE/src/main/assets" ] && echo "$BASE/src/main/assets") -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  echo "android-res: up to date"; exit 0
fi

# aapt v1 compatibility fixes, applied to copies (never to src/):
#  <id name=x/> (aapt2 shorthand) -> <item type="id" name=x/>; format= on android: attrs dropped;
#  @id/x -> @+id/x outside values/ (aapt v1 can't forward-reference an id defined later);
#  folders for API >= 30 (-v30 ...) dropped: they use attrs/colors the API-29 framework-res lacks
normalize_res() {
  find "$1" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -E -i \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -E -i \
    -e 's#"@id/#"@+id/#g'
}
rm -rf "$GEN" "$OUT/app-res"; mkdir -p "$AARS" "$CLASSES" "$GEN"
cp -r "$BASE/src/main/res" "$OUT/app-res"; normalize_res "$OUT/app-res"
RES_ARGS=(-S "$OUT/app-res")
ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS+=(-A "$BASE/src/main/assets")
PKGS=()
# (build-classpath writes one ':'-separated line without a final newline)
{ tr ':' '\n' < "$OUT/aars.txt"; echo; } | grep -v '^$' > "$OUT/aars.lst" || true
while read -r f; do
  name=$(basename "$f" .aar)
  d=$AARS/$name
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    [ -d "$d/res" ] && normalize_res "$d/res"
    touch "$d/.done"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$CLASSES"
  done
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  hasres=no
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ]; then
    RES_ARGS+=(-S "$d/res"); hasres=yes
  fi
  [ -d "$d/assets" ] && ASSET_ARGS+=(-A "$d/assets")
  # an R class is needed for a library with resources, or whose code refers to <pkg>.R
  if [ -n "$pkg" ] && [ "$pkg" != "$RPKG" ]; then
    if [ $hasres = yes ] || { [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -aq "${pkg//./\/}/R\\$"; }; then
      PKGS+=("$pkg")
    fi
  fi
done < "$OUT/aars.lst"

rm -f "$CLASSES/module-info.class" "$CLASSES/META-INF/MANIFEST.MF"
echo "android-res: aapt over $(( ${#RES_ARGS[@]} / 2 )) res dirs"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FW" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -J "$GEN" --custom-package "$RPKG" \
  -F "$OUT/resources.ap_"
# One full R (the app's); each library package gets an R whose inner classes extend the app's,
# so library bytecode finds the same fields and values without 40 full copies to compile.
APP_R=$GEN/${RPKG//.//}/R.java
sed -i -E 's/^(    public static) final (class [a-z_]+ \{)/\1 \2/' "$APP_R"
INNER=$(sed -n -E 's/^    public static class ([a-z_]+) \{.*/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${PKGS[@]}" | awk '!seen[$0]++'); do
  mkdir -p "$GEN/${pkg//.//}"
  { echo "package $pkg;"; echo "public final class R {"
    for c in $INNER; do echo "    public static final class $c extends $RPKG.R.$c {}"; done
    echo "}"; } > "$GEN/${pkg//.//}/R.java"
done

# Robolectric (binary resources mode) finds the app through this file on the test class path
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$RPKG
PROPS
touch "$STAMP"
