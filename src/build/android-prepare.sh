#!/usr/bin/env bash
# Android "pre-compile" step run by exec-maven-plugin in generate-sources.
#  1. unzip every AAR (ordered list written by dependency:build-classpath) into target/aar/<name>/
#  2. explode each AAR's classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test-only AARs)
#     (and sanitizes each AAR's res/ copy so aapt v1 accepts aapt2-era syntax)
#  3. aapt (v1) package: type pins + app res + every AAR res -> app R.java, R.txt, resources .ap_
#     (+ framework-ext.apk as a 2nd -I for SDK 31-35 android: symbols), then library R classes
#     from each AAR's R.txt (lib-r.pl)
#  4. write com/android/tools/test_config.properties for Robolectric binary resources
#  5. copy src/main/java minus the files listed in src/build/not-built.txt to target/built-src
set -euo pipefail
BASEDIR="$1"; BUILD="$2"
AAPT="${AAPT:-aapt}"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
MAIN_LIST="$BUILD/aar-main.txt"; ALL_LIST="$BUILD/aar-all.txt"
AAR_DIR="$BUILD/aar"; CLASSES="$BUILD/classes"; TEST_CLASSES="$BUILD/test-classes"
GEN="$BUILD/generated-sources/aapt"; RES_APK="$BUILD/resources.ap_"
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
mkdir -p "$AAR_DIR" "$CLASSES" "$TEST_CLASSES" "$GEN"

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
name_of() { basename "$1" .aar; }

# Make AGP/aapt2-era library resources digestible by aapt v1 (edits the unzipped copy only):
#  - <id name="x"/>                              -> <item type="id" name="x"/>
#  - <attr format=".." name="android:x"/> in a declare-styleable -> <attr name="android:x"/>
sanitize_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
    s{<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;'
  #  - <macro> (aapt2-only, material >= 1.8): inline @macro/x references
  grep -rqs '<macro ' "$1" && perl "$BASEDIR/src/build/expand-macros.pl" "$1"
  # aapt v1 rejects forward references (@id/x before @+id/x in the same layout): use @+id everywhere
  find "$1" -name '*.xml' -not -path "$1/values*" -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
}

explode() { # $1=aar  $2=classes dir
  local aar="$1" dest="$2" n; n=$(name_of "$aar")
  local d="$AAR_DIR/$n"
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    sanitize_res "$d/res"; touch "$d/.done"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' >/dev/null 2>&1
  done
  return 0
}

# --- sources in the build: src/main/java minus src/build/not-built.txt -------------------------
BUILT="$BUILD/built-src"; rm -rf "$BUILT"; mkdir -p "$BUILT"
( cd "$BASEDIR/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort ) \
  | grep -vxF -f <(sed -e 's/#.*//' -e '/^[[:space:]]*$/d' "$BASEDIR/src/build/not-built.txt") \
  | tar -C "$BASEDIR/src/main/java" -cf - -T - | tar -C "$BUILT" -xf -

mapfile -t MAIN < <(split "$MAIN_LIST")
mapfile -t ALL < <(split "$ALL_LIST")
for a in "${MAIN[@]}"; do explode "$a" "$CLASSES"; done
for a in "${ALL[@]}"; do
  case " ${MAIN[*]} " in *" $a "*) ;; *) explode "$a" "$TEST_CLASSES";; esac
done

# --- type pins ---------------------------------------------------------
# aapt v1 aborts ("First type is not attr!") unless type 0x01 is attr or empty. To honour a public.xml
# that pins attrs to 0x7f04xxxx (aapt2 layout), every other type gets a fixed id via a dummy public
# entry, leaving 0x01 and 0x03 empty.
PINS="$BUILD/generated-res/type-pins"; mkdir -p "$PINS/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  # drawable=02 and string=13 are pinned by ids the code hard-codes; attr=04 by the app's public.xml
  for pin in anim:05 animator:06 array:07 bool:08 color:09 dimen:0a drawable:02 font:0b fraction:0c id:0d \
      integer:0e interpolator:0f layout:10 menu:11 mipmap:12 navigation:14 plurals:15 raw:16 string:13 \
      style:17 transition:18 xml:19; do
    t=${pin%%:*}; tid=${pin#*:}
    case $t in
      array) echo "  <array name=\"zz_type_pin\" />";;
      bool) echo "  <bool name=\"zz_type_pin\">false</bool>";;
      color) echo "  <color name=\"zz_type_pin\">#00000000</color>";;
      dimen) echo "  <dimen name=\"zz_type_pin\">0dp</dimen>";;
      fraction) echo "  <fraction name=\"zz_type_pin\">1%</fraction>";;
      id) echo "  <item type=\"id\" name=\"zz_type_pin\" />";;
      integer) echo "  <integer name=\"zz_type_pin\">0</integer>";;
      plurals) echo "  <plurals name=\"zz_type_pin\"><item quantity=\"other\">x</item></plurals>";;
      string) echo "  <string name=\"zz_type_pin\">x</string>";;
      style) echo "  <style name=\"zz_type_pin\" />";;
      *) echo "  <item type=\"$t\" name=\"zz_type_pin\">@null</item>";;
    esac
    printf '  <public type="%s" name="zz_type_pin" id="0x7f%s0000" />\n' "$t" "$tid"
  done
  echo '</resources>'
} > "$PINS/values/type_pins.xml"

# --- aapt ---------------------------------------------------------------
# -S order = priority (first wins): pins, app res, then AARs in Maven's resolution order
S_ARGS=(-S "$PINS" -S "$BASEDIR/src/main/res"); PKGS=()
for a in "${MAIN[@]}"; do
  d="$AAR_DIR/$(name_of "$a")"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    S_ARGS+=(-S "$d/res")
  fi
  # a library needs an R class when its R.txt is non-empty (its classes.jar references <pkg>.R$*)
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//;s/"//')
    [ -n "$p" ] && PKGS+=("$p=$d/R.txt")
  fi
done
A_ARGS=(); [ -d "$BASEDIR/src/main/assets" ] && A_ARGS=(-A "$BASEDIR/src/main/assets")
# framework-ext.apk: SDK 31-35 framework symbols (android:attr/lStar, ...) missing from framework-res 29
I_ARGS=(-I "$FRAMEWORK_RES")
if [ -s "$BUILD/android-all.txt" ]; then
  bash "$BASEDIR/src/build/framework-ext.sh" "$(cat "$BUILD/android-all.txt")" "$FRAMEWORK_RES" "$BUILD/framework-ext"
  I_ARGS+=(-I "$BUILD/framework-ext/framework-ext.apk")
fi
rm -rf "$GEN"; mkdir -p "$GEN"
echo "+ $AAPT package -f -m --auto-add-overlay --no-version-vectors -M $MANIFEST ${I_ARGS[*]} ${S_ARGS[*]} ${A_ARGS[*]} -J $GEN --output-text-symbols $BUILD -F $RES_APK" > "$BUILD/aapt-command.txt"
# (the two "android" packages make aapt log harmless 'ResourceType W ... entryCount' lines: filtered)
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${I_ARGS[@]}" "${S_ARGS[@]}" "${A_ARGS[@]}" \
  -J "$GEN" --output-text-symbols "$BUILD" -F "$RES_APK" 2> >(grep -v -e 'ResourceType W' -e 'Package not found for resource #0101' >&2) \
  | { grep -v 'nothing matches overlay file' || true; }
# library R classes (androidx.appcompat.R, com.google.android.material.R, ...) from each AAR's R.txt.
# (aapt --extra-packages would also work but writes the full R into every package: 30x the source.)
perl "$BASEDIR/src/build/lib-r.pl" "$BUILD/R.txt" "$GEN" "${PKGS[@]}" > "$BUILD/lib-r.log"

# --- Robolectric build-system API (read by org.robolectric.internal.DefaultManifestFactory) ---
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<P
android_merged_manifest=$MANIFEST
android_resource_apk=$RES_APK
android_custom_package=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | sed 's/package="//;s/"//')
P
echo "android-prepare: ${#MAIN[@]} main AARs, $(( ${#ALL[@]} - ${#MAIN[@]} )) test-only AARs, ${#PKGS[@]} library R packages"
