# Makes R for the app and its libraries with Debian's aapt: unpacks each AAR in target/aar (its
# classes go to target/classes), links all resources into target/res.apk and compiles the R classes.
set -e
T=target
rm -rf $T/x $T/gen
mkdir -p $T/classes $T/gen $T/x
S= P=
for a in $T/aar/*.aar; do
    d=$T/x/$(basename $a .aar)
    unzip -qo $a -d $d
    if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d $T/classes; fi
    if [ -d $d/res ]; then
        find $d/res -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
            -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e 's#"@id/#"@+id/#g' {} +
        S="$S -S $d/res"
    fi
    if [ -s $d/R.txt ]; then P="$P $(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/gen -F $T/res.apk
R=$T/gen/de/zalrevia/twittermodule/R.java
sed -i 's/public static final class/public static class/' $R
for p in $P; do
    f=$T/gen/$(echo $p | tr . /)/R.java
    mkdir -p $(dirname $f)
    { echo "package $p; public final class R {"
      grep -o 'public static class [a-z]*' $R | sed 's/.* \(.*\)/public static final class \1 extends de.zalrevia.twittermodule.R.\1 {}/'
      echo "}"; } > $f
done
javac -d $T/classes $(find $T/gen -name R.java)
