#!/usr/bin/env bash
# Unpacks every AAR that copy-dependencies put in target/aar: its classes (and libs/*.jar) go into target/classes,
# jetified first where they still use the support library's fragments or v7/design classes; its res/ and manifest stay beside it for aapt.
# Writes target/aar/res-dirs.txt and target/aar/packages.txt for the app module's aapt run.
set -euo pipefail
target=$1; classpath=$2
aar_dir=$target/aar; classes=$target/classes
mkdir -p "$classes"
: > "$aar_dir/res-dirs.txt"; : > "$aar_dir/packages.txt"
for aar in "$aar_dir"/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    if grep -aqE 'android/support/(v4/app/Fragment|v7/|design/)' <(unzip -p "$jar" '*.class' 2>/dev/null); then
      java -cp "$classpath" "$(dirname "$0")/Jetify.java" "$jar" "$jar.jetified"
      jar="$jar.jetified"
    fi
    unzip -q -o "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 refuses aapt2's <id name="x"/>, <font name="x">, and a format on android: attrs; v3x folders need a
    # newer framework than aapt's
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<font name="([^"]+)">([^<]*)</font>#<item type="font" name="\1">\2</item>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    # aapt v1 resolves @id/x in file order: declare each where it is used
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    rm -rf "$dir"/res/*-v3[0-9]*
    echo "$dir/res" >> "$aar_dir/res-dirs.txt"
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1 >> "$aar_dir/packages.txt"
  fi
done
