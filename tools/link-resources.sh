#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes go into target/classes,
# their resources are compiled and linked with the app's by aapt2 into target/resources.ap_
# and the R classes (target/generated-sources/r).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aar $t/flat $t/framework $t/generated-sources/r
mkdir -p $t/aar $t/flat $t/framework/res/values $t/classes $t/generated-sources/r

# Debian's framework-res.apk is API 29: a second framework apk declares, with their real ids,
# android:lStar (API 31, used by androidx.core) and foregroundServiceType with specialUse (API 34).
echo '<manifest package="android"/>' > $t/framework/AndroidManifest.xml
cat > $t/framework/res/values/public.xml <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
  <attr name="foregroundServiceType">
    <flag name="dataSync" value="0x01"/>
    <flag name="mediaPlayback" value="0x02"/>
    <flag name="phoneCall" value="0x04"/>
    <flag name="location" value="0x08"/>
    <flag name="connectedDevice" value="0x10"/>
    <flag name="mediaProjection" value="0x20"/>
    <flag name="specialUse" value="0x40000000"/>
  </attr>
  <public type="attr" name="foregroundServiceType" id="0x01010599"/>
  <!-- the flag names take ids past the last of the framework's own (0x0102050e) -->
  <public type="id" name="dataSync" id="0x01020600"/>
  <public type="id" name="mediaPlayback" id="0x01020601"/>
  <public type="id" name="phoneCall" id="0x01020602"/>
  <public type="id" name="location" id="0x01020603"/>
  <public type="id" name="connectedDevice" id="0x01020604"/>
  <public type="id" name="mediaProjection" id="0x01020605"/>
  <public type="id" name="specialUse" id="0x01020606"/>
</resources>
XML
aapt package -f -x -M $t/framework/AndroidManifest.xml -S $t/framework/res -F $t/framework/framework-extra.apk

overlays=()
packages=()
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes -x 'module-info.class' 'META-INF/*' 2>/dev/null
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o $t/flat/$name.zip
    overlays+=(-R $t/flat/$name.zip)
  fi
  packages+=("$(grep -o '[[:space:]]package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done

aapt2 compile --dir src/main/res -o $t/flat/app.zip
aapt2 link -I $t/framework/framework-extra.apk -I $framework \
  --manifest src/main/AndroidManifest.xml \
  "${overlays[@]}" -R $t/flat/app.zip --auto-add-overlay \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
  -A src/main/assets --java $t/generated-sources/r -o $t/resources.ap_
