#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml, exec "prepare").
#  1. stages src/main/java less the files in exclusions.txt, plus stubs/, into target/staged;
#  2. compiles src/main/res with every unpacked AAR's res/ through Debian's aapt, writing the R classes
#     (the app's package and every other package whose R the code imports) into target/staged and the
#     resource package target/resources.ap_;
#  3. writes com/android/tools/test_config.properties, through which Robolectric loads that package.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
STAGED=$T/staged
rm -rf "$STAGED"; mkdir -p "$STAGED"
cp -r src/main/java/. "$STAGED"/
if [ -d stubs ]; then cp -r stubs/. "$STAGED"/; fi
find "$STAGED" -name '*.md' -delete
# exclusions.txt: one path a line (under src/main/java or stubs), then a tab and the reason; # starts a comment line
{ grep -v '^#' exclusions.txt || true; } | cut -f1 | sed 's#^src/main/java/##; s#^stubs/##' | while read -r p; do
  [ -n "$p" ] && rm -f "$STAGED/$p"
done
# stand-ins for the native libraries "quic" (QuicNative) and "mmkv" (MMKV's JNI side), from stubs/native,
# loaded from target/native (surefire's java.library.path)
JDK=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p $T/native
for lib in quic mmkv; do
  gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" stubs/native/$lib.c -o $T/native/lib$lib.so
done

# --- resources ---
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$T/aapt; mkdir -p "$GEN"
# framework-res.apk is API 29; newer framework attributes that AARs use are declared at their real ids
# in a tiny package named "android" (build/android-newer/), given to aapt as a second -I.
if [ ! -f "$GEN/android-newer.apk" ] || [ build/android-newer/res/values/public.xml -nt "$GEN/android-newer.apk" ]; then
  aapt package -f -x -M build/android-newer/AndroidManifest.xml -S build/android-newer/res \
    -I "$FRAMEWORK" -F "$GEN/android-newer.apk"
fi
RES_ARGS=(-S src/main/res)
PKGS=()
AAR_RES=()
for d in $T/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    AAR_RES+=("$d"); RES_ARGS+=(-S "$T/aar-res/$(basename "$d")/res")
  fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
# R packages that the code imports besides the app's own (build/r-packages.txt)
while read -r p; do [ -n "$p" ] && [[ $p != \#* ]] && PKGS+=("$p"); done < build/r-packages.txt
python3 build/aar_res.py "${AAR_RES[@]}"
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -I "$GEN/android-newer.apk" -J "$STAGED" -F "$T/resources.ap_"
# Debian's aapt makes attr type 1; the first commit's code names attributes in type 4 (0x7f04....): swap the
# package's types 1 and 4 in the .ap_ (build/swap_attr_type.py) and, below, in the app's R.java.
python3 build/swap_attr_type.py "$T/resources.ap_"
# aapt writes R only for the app's package. Every other package's R (each AAR's, and those the code
# imports) is a small class whose nested classes extend the app R's, so that one set of ids serves all.
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
python3 - "$STAGED" "$APP_PKG" "${PKGS[@]}" <<'PY'
import os, re, sys
staged, app, pkgs = sys.argv[1], sys.argv[2], sorted(set(sys.argv[3:]) - {sys.argv[2]})
path = os.path.join(staged, *app.split('.'), 'R.java')
text = open(path).read()
text = re.sub(r'public static final class (\w+) \{', r'public static class \1 {', text)
text = re.sub(r'0x7f0([14])(?=[0-9a-f]{4}\b)', lambda m: '0x7f0' + ('4' if m.group(1) == '1' else '1'), text)
open(path, 'w').write(text)
kinds = re.findall(r'public static class (\w+) \{', text)
for p in pkgs:
    d = os.path.join(staged, *p.split('.'))
    os.makedirs(d, exist_ok=True)
    body = ''.join(f'    public static final class {k} extends {app}.R.{k} {{}}\n' for k in kinds)
    open(os.path.join(d, 'R.java'), 'w').write(f'package {p};\n\npublic final class R {{\n{body}}}\n')
PY
mkdir -p $T/generated-test-resources/com/android/tools
cat > $T/generated-test-resources/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP_PKG
PROPS
