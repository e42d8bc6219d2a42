#!/usr/bin/env bash
# Called by the pom (generate-sources): unpacks the AARs that Maven copied into target/aars, puts
# their classes into target/classes, and runs Debian's aapt over src/main/res and the AARs' res to
# make R (the app's and each library's) and target/resources.ap_, the resource apk Robolectric loads.
set -euo pipefail
out=$1
gen=$out/generated-sources/r
mkdir -p "$out/classes" "$out/test-aar-classes" "$gen"
res=(-S src/main/res)
pkgs=""
for aar in "$out"/aars/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$out/classes" -x 'META-INF/*'; fi
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    case ":$pkgs:" in *":$pkg:"*) ;; *) pkgs=${pkgs:+$pkgs:}$pkg ;; esac
done
# AARs that only the tests use (Robolectric's androidx.test) go on the test classpath.
for aar in "$out"/test-aars/*.aar; do
    if [ ! -e "$out/aars/${aar##*/}" ]; then
        unzip -p "$aar" classes.jar > "$out/test.jar"
        unzip -qo "$out/test.jar" -d "$out/test-aar-classes" -x 'META-INF/*'
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A src/main/assets \
    --extra-packages "$pkgs" -J "$gen" -F "$out/resources.ap_"
# The given android/support/v7/appcompat/R$string.java is appcompat's R.string: drop aapt's copy.
perl -0pi -e 's/\n    public static final class string \{.*?\n    \}\n/\n/s' "$gen/android/support/v7/appcompat/R.java"
