#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied
# (target/aar for the app, target/aar-test for the tests), puts their classes on the class paths,
# and makes R and the resource package target/app.ap_ (read by Robolectric) with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$(pwd)
t="$top/target"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes" "$t/generated-sources/r"

unpack() { # $1: folder of .aar files, $2: classes folder
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        d="${aar%.aar}"
        if [ ! -e "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ] || [ ! -e "$2/.aar-classes" ]; then
            rm -rf "$d" && mkdir -p "$d"
            (cd "$d" && jar xf "$aar")
            for j in "$d"/classes.jar "$d"/libs/*.jar; do
                [ -e "$j" ] && (cd "$2" && jar xf "$j")
            done
            touch "$d/.unpacked"
        fi
    done
}
unpack "$t/aar" "$t/classes"
unpack "$t/aar-test" "$t/test-classes"
touch "$t/classes/.aar-classes" "$t/test-classes/.aar-classes"

args=(-S src/main/res)
packages=()
for d in "$t"/aar/*/; do
    [ -d "$d/res" ] && args+=(-S "$d/res")
    [ -d "$d/assets" ] && args+=(-A "$d/assets")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$p" ] && packages+=("$p")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" \
    -I "$framework" -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/app.ap_"
