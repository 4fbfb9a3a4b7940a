#!/usr/bin/env bash
# Explodes the AAR dependencies that Maven resolved, puts their classes on the
# compile/test classpath (target/classes, target/test-classes), and runs aapt1
# over app + library res/ to produce R.java for the app and every library
# package plus a resource APK for Robolectric (binary resources mode).
#
# usage: android-res.sh <basedir> <builddir> <framework-res.apk> <app-package>
# expects <builddir>/aar/main.txt and <builddir>/aar/test.txt
# (written by maven-dependency-plugin:build-classpath, includeTypes=aar).
set -euo pipefail
BASE=$1; OUT=$2; FRAMEWORK=$3; APP_PKG=$4
AAR=$OUT/aar
EXPLODED=$AAR/exploded
GEN=$OUT/generated-sources/aapt
RES_APK=$OUT/android/resources.ap_
command -v aapt >/dev/null || { echo "aapt not found: run tools/install-android-tools.sh" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: run tools/install-android-tools.sh" >&2; exit 1; }

# stage src/main/java for the compilers, leaving out the files listed in tools/compile-excludes.txt
rm -rf "$OUT/src-main"; cp -r "$BASE/src/main/java" "$OUT/src-main"
if [ -f "$BASE/tools/compile-excludes.txt" ]; then
  (cd "$OUT/src-main" && { grep -v '^#' "$BASE/tools/compile-excludes.txt" || true; } | sed '/^$/d' | xargs -r rm -rf)
fi

rm -rf "$EXPLODED" "$GEN" "$OUT/android"
mkdir -p "$EXPLODED" "$GEN" "$OUT/android" "$OUT/classes" "$OUT/test-classes" \
         "$OUT/generated-test-resources/com/android/tools"

list() { tr ':' '\n' < "$1" | sed '/^$/d'; }

# explode AAR $1 into $EXPLODED/<name>, unpack its jars into class dir $2
explode() {
  local aar=$1 classes=$2 name d
  name=$(basename "$aar" .aar); d=$EXPLODED/$name
  mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$classes"; fi
  done
  rm -rf "$classes/META-INF/MANIFEST.MF" "$classes/module-info.class" "$classes/META-INF/versions"
  # aapt2-only syntax that aapt1 rejects:
  #  <id name="x"/>                                   -> <item type="id" name="x"/>
  #  <attr format="dimension" name="android:foo"/>    -> <attr name="android:foo"/>  (re-typing a framework attr)
  #  <dimen name="x">30%</dimen>                      -> <item name="x" type="dimen" format="fraction">30%</item>
  if [ -d "$d/res" ]; then
    # resource dirs for API >= 30 (values-v31, color-v31, ...) may reference framework
    # resources newer than the API-29 framework-res.apk: drop them (falls back to defaults)
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    #  forward references "@id/x" in layouts etc. (aapt2 allows them) -> "@+id/x"
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  echo "$d"
}

RES_ARGS=(); : > "$AAR/r-txt.lst"
MAIN=$(list "$AAR/main.txt")
for aar in $MAIN; do
  d=$(explode "$aar" "$OUT/classes")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # libraries whose R.txt is non-empty need an R class of their own package
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && [ -s "$d/R.txt" ]; then echo "$pkg $d/R.txt" >> "$AAR/r-txt.lst"; fi
done
# test-only AARs (e.g. androidx.test:monitor from Robolectric): classes only
for aar in $(list "$AAR/test.txt"); do
  case " $MAIN " in *" $aar "*) continue;; esac
  explode "$aar" "$OUT/test-classes" >/dev/null
done

# Library res may use framework attrs newer than API 29 (e.g. android:lStar, API 31, in
# androidx.core >= 1.7). aapt1 only knows the API-29 framework-res.apk, so for android:<attr>
# names it does not define:
#  - <attr name="android:X"/> inside a declare-styleable -> <attr name="android_X"/> (a local
#    attr, declared in compat-res/), so R.styleable.Foo_android_X still exists for library code
#  - style <item name="android:X"> lines and android:X="..." XML attributes are removed
FW_ATTRS=$OUT/android/framework-attrs.txt
aapt dump resources "$FRAMEWORK" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$FW_ATTRS"
UNKNOWN=$( (grep -rhoE 'android:[A-Za-z_][A-Za-z0-9_]*' "$EXPLODED"/*/res 2>/dev/null || true) | sed 's/^android://' | sort -u | comm -23 - "$FW_ATTRS")
COMPAT_RES=$OUT/android/compat-res
mkdir -p "$COMPAT_RES/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  if [ -n "$UNKNOWN" ]; then
    SEDF=$OUT/android/strip-unknown-attrs.sed; : > "$SEDF"
    STYLEABLE_ATTRS=$( (grep -rhoE '<attr name="android:[A-Za-z0-9_]+"' "$EXPLODED"/*/res 2>/dev/null || true) | sed 's/.*android://; s/"$//' | sort -u)
    for n in $UNKNOWN; do
      if printf '%s\n' $STYLEABLE_ATTRS | grep -qx "$n"; then
        printf 's#<attr name="android:%s"[^>]*/>#<attr name="android_%s"/>#g\n' "$n" "$n" >> "$SEDF"
        echo "  <attr name=\"android_$n\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>"
      fi
      printf '/<item name="android:%s">.*<\\/item>/d\ns/[[:space:]]android:%s="[^"]*"//g\n' "$n" "$n" >> "$SEDF"
    done
    find "$EXPLODED"/*/res -name '*.xml' -exec sed -i -f "$SEDF" {} +
  fi
  echo '</resources>'
} > "$COMPAT_RES/values/compat-attrs.xml"
RES_ARGS+=(-S "$COMPAT_RES")

# aapt2 <macro name="m">value</macro> (Material >= 1.7): inline @macro/m, drop the definitions
MACROS=$(grep -rhE '^[[:space:]]*<macro name="[^"]+">[^<]*</macro>' "$EXPLODED"/*/res/values* 2>/dev/null || true)
if [ -n "$MACROS" ]; then
  SEDM=$OUT/android/inline-macros.sed
  printf '%s\n' "$MACROS" | sed -E 's#^[[:space:]]*<macro name="([^"]+)">([^<]*)</macro>.*#\1\t\2#' |
    awk -F'\t' '{ v = $2; gsub(/[\\&|]/, "\\\\&", v); printf "s|@macro/%s\\([^A-Za-z0-9_]\\)|%s\\1|g\n", $1, v }' > "$SEDM"
  echo '/^[[:space:]]*<macro name=.*<\/macro>/d' >> "$SEDM"
  find "$EXPLODED"/*/res -name '*.xml' -exec sed -i -f "$SEDM" {} +
fi

ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" --output-text-symbols "$OUT/android" \
  -F "$RES_APK" > "$OUT/android/aapt.log" 2>&1 || { cat "$OUT/android/aapt.log" >&2; exit 1; }
# one R class per library package, fields = library R.txt names, values = app ids
for pkg in $(cut -d' ' -f1 "$AAR/r-txt.lst" | sort -u); do
  dir=$GEN/${pkg//./\/}; mkdir -p "$dir"
  awk -v pkg="$pkg" -f "$BASE/tools/gen-r.awk" "$OUT/android/R.txt" \
      $(awk -v p="$pkg" '$1 == p { print $2 }' "$AAR/r-txt.lst") > "$dir/R.java" 2>> "$OUT/android/gen-r.log"
done
# Robolectric "build system API": tells it where the merged manifest / resource apk are
cat > "$OUT/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$RES_APK
android_custom_package=$APP_PKG
PROPS
