#!/bin/sh
set -e
mvn -q test-compile
M=~/.m2/repository
awk -F'[ ;]+' '/class/{t=$6}/0x/{print "com.sellerex.books32857:"t"/"$5" = "$7}' src/main/java/com/sellerex/books32857/R.java >target/ids
aapt2 compile src/main/res/*/* -o target
aapt2 link -o target/res.apk -I $M/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids target/ids target/*.flat
(cd target/test-classes && unzip -p $M/androidx/test/monitor/*/*.aar classes.jar | jar x)
mvn test
