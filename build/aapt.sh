#!/bin/bash
# Unpacks the AARs that copy-dependencies put in target/aars: their classes go to target/classes,
# their res/ to aapt, which makes R (app and libraries) and the resource package Robolectric loads.
set -e
T=target
mkdir -p $T/classes/com/android/tools $T/generated-sources/r
S=(); P=()
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename $a .aar)
  rm -rf $d; mkdir -p $d; unzip -qqo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do
    if [ -f $j ]; then unzip -qqo $j -d $T/classes -x 'META-INF/*' > /dev/null 2>&1; fi
  done
  if [ -d $d/res ]; then S+=(-S $d/res); fi
  P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  --extra-packages $(IFS=:; echo "${P[*]}") -J $T/generated-sources/r -F $T/resources.ap_ \
  -I /usr/share/android-framework-res/framework-res.apk
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.valsaza.GS_institute
PROPS
