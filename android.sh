#!/bin/bash
# Run by the build: unpacks the aars and npm libraries into target/, then aapt makes the R classes
# and the resource APK that Robolectric loads.
set -e
t=target n=node_modules res= pk=
rm -rf $t/gen $t/aar && mkdir -p $t/classes $t/gen $t/aar
for a in $t/aars/*.aar; do
  d=$t/aar/$(basename $a .aar) && unzip -qo $a -d $d && unzip -qo $d/classes.jar -d $t/classes
  [ -d $d/res ] || continue
  # Debian's aapt reads neither <id name=.../> nor android:lStar.
  find $d/res -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e 's/ android:lStar="[^"]*"//g' -e '/"android:lStar"/d' {} +
  res="$res -S $d/res" pk="$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
for j in $n/j*-react-native/android/libs/*.jar; do unzip -qo $j -d $t/classes; done
for l in $n/*/android/src/main/java $n/react-native-code-push/android/app/src/main/java; do cp -r $l/. $t/gen; done
# The app's own launch_screen layout stands in for splash-screen's alias of it.
cp -r $n/react-native-splash-screen/android/src/main/res $t/aar/splash && rm $t/aar/splash/values/refs.xml
res="$res -S $n/react-native-image-picker/android/src/main/res -S $t/aar/splash"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res $res --extra-packages com.imagepicker:org.devio.rn.splashscreen$pk -J $t/gen -F $t/res.apk
rm $t/gen/com/lormeren/Manifest.java
