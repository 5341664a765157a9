#!/usr/bin/env bash
# Run by Maven in generate-sources, after copy-dependencies: unpacks the AARs (target/aars, and the
# test-only ones in target/aars-test), makes R with Debian's aapt, writes the config Robolectric
# reads, and the key and trust store of the stand-in resource server (stubs/server).
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/tmp"
res=() packages=()
for f in "$t"/aars/*.aar "$t"/aars-test/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  rm -rf "$d" && unzip -qo "$f" -d "$d"
  out=$t/classes
  [[ $f == "$t"/aars-test/* ]] && out=$t/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  [[ $out == "$t/test-classes" ]] && continue
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
    res+=(-S "$d/res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.zaltabex.module_host
PROPS
echo "127.0.0.1 resource-api.example" > "$t/hosts"
if [ ! -f "$t/trust.p12" ]; then
  keytool -genkeypair -alias server -keyalg RSA -validity 3650 -dname CN=resource-api.example \
    -ext SAN=dns:resource-api.example -keystore "$t/server.p12" -storepass changeit
  keytool -exportcert -alias server -keystore "$t/server.p12" -storepass changeit -file "$t/server.crt"
  keytool -importcert -noprompt -alias server -file "$t/server.crt" -keystore "$t/trust.p12" \
    -storepass changeit
fi
