#!/usr/bin/env bash
# Builds what Gradle's Android plugin would: puts the classes of the unpacked AARs beside the
# app's own (target/classes is on the compile and test class paths), generates R for the app and every AAR package with Debian's aapt, and packs the resource apk
# that Robolectric reads (named by com/android/tools/test_config.properties).
set -euo pipefail
framework_res=$1
root=$(cd "$(dirname "$0")" && pwd)
target=${2:-$root/target}
aars=$target/aar

if [ ! -f "$aars/.classes-done" ]; then
  mkdir -p "$target/classes"
  for aar in "$aars"/*.aar; do
    mkdir -p "${aar%.aar}" && (cd "${aar%.aar}" && jar xf "$aar")
  done
  for jar in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
    [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar")
  done
  rm -rf "$target/classes/META-INF"
  touch "$aars/.classes-done"
fi

res_args=(-S "$root/src/main/res")
packages=()
for dir in "$aars"/*/; do
  [ -f "$dir/AndroidManifest.xml" ] || continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done

# Debian's aapt is aapt 1 and API 29's framework-res lacks newer attributes: rewrite the AARs'
# resources once into forms it reads: no folders past API 29, <item type="id">, macros inlined,
# no android:lStar, no format on android: attributes in declare-styleable, fraction dimens as items, ids declared
# where used.
if [ ! -f "$aars/.res-done" ]; then
  python3 - "$aars" <<'PY'
import glob, re, shutil, sys
for d in glob.glob(sys.argv[1] + "/*/res/*-v[3-9][0-9]*"):
    shutil.rmtree(d)
files = glob.glob(sys.argv[1] + "/*/res/**/*.xml", recursive=True)
macros = {}
for f in files:
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
        macros[name] = value
for f in files:
    text = open(f, encoding="utf-8").read()
    new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
    new = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros[m.group(1)], new)
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
    new = re.sub(r'<attr name="android:lStar"\s*/>', "", new)
    new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
    if "/layout" in f:
        new = new.replace('"@id/', '"@+id/')
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    if new != text:
        open(f, "w", encoding="utf-8").write(new)
PY
  touch "$aars/.res-done"
fi

mkdir -p "$target/generated-sources/r" "$target/test-config/com/android/tools"
assets=$root/src/main/assets
asset_args=()
[ -d "$assets" ] && asset_args=(-A "$assets")
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework_res" "${res_args[@]}" "${asset_args[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

# The AARs' classes read <styleable>_android_lStar, which lost its attribute above: let it read the
# library's own lStar attribute instead.
find "$target/generated-sources/r" -name R.java -exec sed -i -E \
  's/^( *public static final int )([A-Za-z_]+)_lStar = ([0-9]+);/&\n\1\2_android_lStar = \3;/' {} +

cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$assets
android_custom_package=free.tube.premium.videoder
PROPS
