#!/usr/bin/env bash
# Resource step of the build (run by Maven in generate-sources, after maven-dependency-plugin
# copied each AAR to target/aar): unpacks each to target/aar/<artifactId>, rewrites the AARs' res/ for aapt v1, and runs
# aapt over the app's and the libraries' resources into R classes (one per package) and the
# resource APK that Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/generated-sources/r
mkdir -p $T/generated-sources/r
packages=()
res_args=()
for aar in $T/aar/*.aar; do
    dir=$T/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir" -x 'jni/*' 'assets/*' 'lint*' 'proguard*'
    [ -f "$dir/classes.jar" ] || (cd "$dir" && jar cf classes.jar -C . AndroidManifest.xml)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
python3 scripts/aapt1_res.py $T/aar
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m -J $T/generated-sources/r -F $T/res.ap_ -M src/main/AndroidManifest.xml \
    -I $FRAMEWORK -S src/main/res "${res_args[@]}" "${assets[@]}" \
    --auto-add-overlay --extra-packages "$extra"
# aapt v1 knows no android:lStar (API 31), so androidx's ColorStateListItem_android_lStar index
# is missing from the R classes: point it at the library's own lStar attribute.
grep -rl 'ColorStateListItem_lStar' $T/generated-sources/r | xargs -r sed -i -E \
    's/^(\s*public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);)/\1 public static final int ColorStateListItem_android_lStar = \3;/'
mkdir -p $T/test-config/com/android/tools
cat > $T/test-config/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/res.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.bratelor.draridex
PROPS
