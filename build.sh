#!/usr/bin/env bash
# Run by Maven (generate-sources): puts each AAR's classes on the class path, makes R and
# target/resources.ap_ with aapt, and compiles the native library "keys".
# Arguments: the host URL that "keys" answers, the JDK home for the JNI headers.
set -euo pipefail
host_url=$1 java_home=$2
out=target
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/native"
res=() packages=()
for aar in "$out"/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out/classes"
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
    -F "$out/resources.ap_" --extra-packages "$extra"
gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
    -DHOST_URL="\"$host_url\"" -o "$out/native/libkeys.so" src/main/c/keys.c
