#!/usr/bin/env bash
# The Android part of the build, which Maven has no plugin for:
# unpacks the AARs that maven-dependency-plugin copied (their classes into the class output, as Maven puts no AAR
# on a class path), then links src/main/res with the AARs' res through Debian's aapt against its framework-res.apk,
# writing R for the app and for the packages whose code reads R, the resource package Robolectric loads, and
# Robolectric's test_config.properties.
set -euo pipefail
base="$1"
target="$2"
framework=/usr/share/android-framework-res/framework-res.apk
app_package=com.talvitia.collection.widget.year
own_packages=com.talvitia.core

unpack() { # unpack <aar folder> <classes output>
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        local dir="$target/aars/unpacked/$(basename "$aar" .aar)"
        if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
            rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        fi
        if [ -f "$dir/classes.jar" ]; then
            unzip -q -o "$dir/classes.jar" -d "$2"
        fi
    done
}
unpack "$target/aars/main" "$target/classes"
unpack "$target/aars/test" "$target/test-classes"

# framework-res.apk is Android 10 (API 29): leave out resource folders for newer versions.
res_args=(-S "$base/src/main/res")
packages="$own_packages"
for aar in "$target"/aars/main/*.aar; do
    dir="$target/aars/unpacked/$(basename "$aar" .aar)"
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        linked="$dir/res-linked"
        rm -rf "$linked" && mkdir -p "$linked"
        for folder in "$dir"/res/*/; do
            name=$(basename "$folder")
            if [[ "$name" =~ -v([0-9]+)$ ]] && [ "${BASH_REMATCH[1]}" -gt 29 ]; then continue; fi
            cp -r "$folder" "$linked/"
        done
        # This aapt is older than the one the libraries were built with: it reads ids declared as <item type="id">,
        # not as <id>; it wants each id that a layout names before declaring it declared in values; and it takes
        # no format on an android: attribute in a declare-styleable.
        find "$linked" -path '*/values*/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
            -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
        mkdir -p "$linked/values"
        { echo '<resources>'
          { grep -rhoE '@id/[A-Za-z0-9_]+' "$linked" || true; } | sort -u | sed 's|@id/\(.*\)|    <item type="id" name="\1"/>|'
          echo '</resources>'; } > "$linked/values/aapt_ids.xml"
        res_args+=(-S "$linked")
    fi
    if [ -s "$dir/R.txt" ]; then
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        packages="$packages:$package"
    fi
done

mkdir -p "$target/build-src" "$target/android"
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    "${res_args[@]}" \
    -I "$framework" \
    -J "$target/build-src" \
    --extra-packages "$packages" \
    -F "$target/android/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/android/resources.ap_
android_custom_package=$app_package
PROPS
