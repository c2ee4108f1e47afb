#!/bin/sh -e
mvn -q dependency:copy-dependencies
mkdir -p target/ids/values target/test-classes
awk -F'[ ;]+' 'BEGIN{print "<resources>"}/class/{t=$6}/int/{print "<public type=\""t"\" name=\""$5"\" id=\""$7"\"/>"(t=="id"?"<item type=\"id\" name=\""$5"\"/>":"")}END{print "</resources>"}' src/main/java/com/ralnerex/science14631/R.java >target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay -I target/dependency/android-all-*.jar -F target/app.ap_
unzip -p target/dependency/monitor-*.aar classes.jar|(cd target/test-classes;jar x)
mvn -B test -Dmaven.compiler.source=17 -Dmaven.compiler.target=17 "$@"
