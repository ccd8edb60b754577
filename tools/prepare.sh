#!/bin/bash
# Build step run by Maven in generate-sources: unpacks the AARs, compiles the resources with
# Debian's aapt into target/resources.ap_ and R classes, and makes the stand-in server's
# certificate and hosts file. Needs the packages aapt and android-framework-res.
set -euo pipefail
T=target; GEN=$T/generated-sources/r; RES=$T/aar-res
rm -rf $RES $GEN $T/aars; mkdir -p $RES $GEN $T/classes $T/aars $T/ids/values
packages=(); resdirs=()
for aar in $(tr ':' ' ' < $T/aars.txt); do
  name=$(basename "$aar" .aar); dir=$T/aars/$name
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes -x 'META-INF/*' 2>/dev/null
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*' 2>/dev/null; done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
    cp -r "$dir/res" "$RES/$name"; resdirs+=(-S "$RES/$name")
  fi
done
# aapt 1 reads neither formats on android: attributes nor <id> tags in library values.
find $RES -path '*/values*' -name '*.xml' -exec sed -i -E \
  -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
  -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
  -e 's/<id name=/<item type="id" name=/g' {} +
# Declares every @+id up front, since libraries refer to @id/x before defining it.
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res $RES | sort -u | sed -E 's|@\+id/(.*)|<item type="id" name="\1"/>|'
  echo '</resources>'; } > $T/ids/values/ids.xml
aapt package -f --auto-add-overlay -m -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" -S $T/ids \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ -J $GEN \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The project holds its own R classes for these two packages.
rm -f $GEN/com/lordavo/mdmcalculator/R.java $GEN/androidx/recyclerview/R.java

# The stand-in server's certificate, and a hosts file that sends the servers' names to this machine.
if [ ! -f $T/stub-server.p12 ]; then
  keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.example \
    -ext SAN=dns:api.example,dns:news-feed.example -keystore $T/stub-key.p12 -storetype PKCS12 -storepass changeit
  keytool -exportcert -alias server -keystore $T/stub-key.p12 -storepass changeit -file $T/stub-server.crt
  keytool -importcert -noprompt -alias server -file $T/stub-server.crt -keystore $T/stub-server.p12 \
    -storetype PKCS12 -storepass changeit
fi
printf '127.0.0.1 localhost api.example news-feed.example\n' > $T/hosts
