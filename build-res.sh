# Build step (run by Maven in generate-sources): unpacks the AARs, links the app's and their
# resources with Debian's aapt into R and target/resources.ap_, tells Robolectric where they are,
# and makes the backend stand-in's TLS certificate for every host name in stubs/hosts.
set -e
T=target
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S=""; P=""
for a in $T/aars/*.aar; do d=$T/aars/$(basename $a .aar); mkdir -p $d; unzip -qo $a -d $d; done
for d in $T/aars/*/; do d=${d%/}
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -qo ../../$d/classes.jar -x 'META-INF/*')
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then S="$S -S $d/res"; fi
  pk=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -n "$pk" ] && P="$P:$pk"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages ${P#:}
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
if [ ! -f $T/trust.p12 ]; then
  san=$(awk '{print "dns:" $2}' stubs/hosts | paste -sd, -)
  keytool -genkeypair -alias stub -keyalg RSA -dname CN=stub -ext SAN=$san -validity 3650 -keystore $T/server.p12 -storetype PKCS12 -storepass changeit -keypass changeit
  keytool -exportcert -alias stub -keystore $T/server.p12 -storepass changeit -file $T/server.cer
  keytool -importcert -noprompt -alias stub -file $T/server.cer -keystore $T/trust.p12 -storetype PKCS12 -storepass changeit
fi
