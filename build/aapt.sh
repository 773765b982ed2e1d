#!/usr/bin/env bash
# Makes R (app and every library package) and the resources apk with Debian's aapt v1.
# AAR_DIR holds each AAR in a folder of its own; it is unzipped there (classes.jar, res/, manifest): the classes go into the
# build's class output (test classes for androidx.test:monitor), so every class path has them; their
# res/ get the three fixes aapt v1 needs before they are merged.
set -euo pipefail
cd "$(dirname "$0")/.."
FW=/usr/share/android-framework-res/framework-res.apk
RES_OUT="$OUT_DIR/aar-res"
rm -rf "$RES_OUT" "$R_DIR"; mkdir -p "$RES_OUT" "$R_DIR"
args=(); pkgs=()
for d in "$AAR_DIR"/*/; do
  name=$(basename "$d")
  aar=$(ls "$d"/*.aar | head -1)
  [ "$d/.unzipped" -nt "$aar" ] || { rm -rf "$d/res"; unzip -qo "$aar" classes.jar 'res/*' AndroidManifest.xml -d "$d" || true; rm -f "$d/.unzipped"; }
  dest="$CLASSES_DIR"; [ "$name" = androidx_test__monitor ] && dest="$TEST_CLASSES_DIR"
  mkdir -p "$dest"
  [ -f "$d/classes.jar" ] && [ ! -f "$d/.unzipped" ] && unzip -qo "$d/classes.jar" -d "$dest" && touch "$d/.unzipped"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$RES_OUT/$name"
  find "$RES_OUT/$name" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' \
    -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
  find "$RES_OUT/$name" -path '*/layout*/*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
  args+=(-S "$RES_OUT/$name")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^ixvelio.app.remove$' | paste -sd: -)
# The sources read one of the app's ids through the AppLovin SDK's R (com.applovin.sdk.R.id.image), as a library's R
# holds the merged ids: that package gets its R too.
extra="$extra:com.applovin.sdk"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  --extra-packages "$extra" -I "$FW" -J "$R_DIR" -F "$OUT_DIR/resources.ap_"
cp src/main/AndroidManifest.xml "$OUT_DIR/AndroidManifest.xml"
# The sources name R.id also as R.ViewId: the app's R gets that alias, a copy of its id class.
python3 - "$R_DIR/ixvelio/app/remove/R.java" <<'PY'
import re, sys
p = sys.argv[1]; s = open(p).read()
m = re.search(r'    public static final class id \{.*?\n    \}\n', s, re.S)
s = s[:m.end()] + m.group(0).replace('class id {', 'class ViewId {') + s[m.end():]
open(p, 'w').write(s)
PY
