#!/usr/bin/env bash
# The one command that builds the app and runs its tests: bash build/test.sh [more Maven arguments]
# Maven fetches each AAR (initialize phase), this script unpacks them into target/aar/<group>_<artifact>/,
# then Maven builds (build/prepare.sh stages the sources and runs aapt) and runs the Robolectric tests.
# The unpacking stands outside Maven because Maven checks the system-scope classes.jar paths in pom.xml
# before any plugin of the build proper runs.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q initialize
for f in target/aar-files/*.aar; do
  d=target/aar/$(basename "$f" .aar)
  if [ ! -f "$d/classes.jar" ] || [ "$f" -nt "$d/classes.jar" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d" || true
    # an AAR without code still needs a (valid, empty) classes.jar for its class-path entry
    [ -f "$d/classes.jar" ] || python3 -c "import zipfile,sys; zipfile.ZipFile(sys.argv[1],'w').close()" "$d/classes.jar"
    # a library still written against the old support library is jetified, as an Android build does
    # (AndroidX's own AARs keep android.support.v4 packages of their own)
    if [[ $(basename "$d") != androidx.* ]] && grep -qa 'android/support/' <(unzip -p "$d/classes.jar"); then
      java -cp "target/jetifier/*" build/Jetify.java "$d/classes.jar" "$d/classes-jetified.jar" 2>/dev/null
      mv "$d/classes-jetified.jar" "$d/classes.jar"
    fi
  fi
done
[ "${1:-}" = "--unpack-only" ] && exit 0
exec mvn -B "$@" test
