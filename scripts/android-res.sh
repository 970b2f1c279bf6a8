#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that Maven copied to target/aar,
# puts their classes on the class path, makes R with Debian's aapt from the app's and the AARs'
# resources, writes Robolectric's test_config.properties, and makes the backend stand-in's TLS
# keystore and hosts file.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools $T/assets
rm -rf $T/aar-x
res=(); pkgs=()
for aar in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." $T/assets/
done
rm -rf $T/classes/META-INF
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
pkgs+=(com.teldezo.dlrbase com.teldezo.common)  # the base modules read their own R
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A $T/assets -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra"
rm -f $T/generated-sources/r/com/teldezo/business_steering/Manifest.java  # the checked-in Manifest.java stays
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.teldezo.business_steering
PROPS
# The backend stand-in answers the app's fixed host names on this machine.
hosts="www.jobsite.example www.jobs-platform.example www.jobs.example www.app.example www.app-host.example
  www.resumeapp.example uni.app.example staging.app.example test.app.example test.server.example image.app.example
  image.vendor.example image.jobsite.example qiniu.storage.jobsite.example www.upload-service.example
  www.parttime.example www.images.example update.example"
# Each checkout gets its own loopback address for them, so test runs of two checkouts on one machine
# don't compete for ports 80 and 443.
ip=127.0.0.$(( $(printf %s "$PWD" | cksum | cut -d' ' -f1) % 200 + 2 ))
printf '127.0.0.1 localhost\n%s %s\n' "$ip" "$(echo $hosts)" > $T/hosts
if [ ! -f $T/stub-server.jks ]; then
  san=$(for h in $hosts; do printf 'dns:%s,' "$h"; done)dns:localhost,ip:127.0.0.1
  keytool -genkeypair -keystore $T/stub-server.jks -storepass changeit -keypass changeit -alias stub \
    -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost -ext "san=$san" -noprompt >/dev/null 2>&1
fi
