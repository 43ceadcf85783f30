#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AAR libraries, puts their classes on
# the class path (target/classes), compiles their res/ and the app's with aapt2, links them into
# target/r.ap_ and generates R for the app and for each library package.
set -euo pipefail
T=target A=target/aar G=target/generated-sources/r
mkdir -p "$A" "$G" "$T/classes"
res=() pkgs=()
for aar in $(tr ':' ' ' < "$T/aars.txt"); do
  n=$(basename "$aar" .aar) d="$A/$(basename "$aar" .aar)"
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
    [ -d "$d/res" ] && aapt2 compile --dir "$d/res" -o "$A/$n.zip"
  fi
  [ -f "$A/$n.zip" ] && res+=(-R "$A/$n.zip")
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
done
aapt2 compile --dir src/main/res -o "$T/app.zip"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${res[@]}" -R "$T/app.zip" -A src/main/assets --java "$G" -o "$T/r.ap_"
app="$G/com/tools/box/R.java"
sed -i 's/public static final class/public static class/' "$app"
types=$(sed -n 's/.*public static class \([a-z_]*\) {.*/\1/p' "$app")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = com.tools.box ] && continue
  mkdir -p "$G/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static class $t extends com.tools.box.R.$t {}"; done
    echo "}"; } > "$G/${p//.//}/R.java"
done
