#!/bin/bash
# generate-sources step: unpack the AARs listed by dependency:build-classpath, copy their
# classes into target/classes, make their res/ digestible for aapt 1, run Debian's aapt
# (R.java + resource package) and write Robolectric's test_config.properties.
set -euo pipefail
T="$1"                                   # ${project.build.directory}
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/r"; mkdir -p "$T/aar" "$T/r" "$T/classes" "$T/test-classes/com/android/tools"
RES=(); PKGS=()
IFS=: read -r -a AARS < "$T/aars.txt" || true
for a in "${AARS[@]}"; do
  d="$T/aar/$(basename "$a" .aar)"
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then RES+=(-S "$d/res"); fi
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# AAR res/ is written for aapt2 and a newer framework: rewrite what aapt 1 rejects
rm -rf "$T"/aar/*/res/*-v3[0-9]*                                   # needs framework > API 29
for r in "$T"/aar/*/res; do find "$r" -name '*.xml' -print0 | perl -0ne 'chomp; push @f, $_; END {
  my %m; for my $f (@f) { local (@ARGV, $/) = $f; my $s = <>; $m{$1} = $2 while $s =~ m{<macro name="([^"]+)">([^<]*)</macro>}g }
  for my $f (@f) {
    local (@ARGV, $/) = $f; my $s = <>; my $o = $s;
    $s =~ s{\s*<macro name="[^"]+">[^<]*</macro>}{}g;                # aapt2 <macro>: inline it
    1 while $s =~ s{\@macro/([\w.]+)}{$m{$1} // die "macro $1"}e;
    $s =~ s{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;  # aapt2 shorthand
    $s =~ s{"\@id/}{"\@+id/}g if $f !~ m{/values};                  # forward id references
    $s =~ s{<dimen name="([^"]+)">([-\d.]+%)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    $s =~ s{<attr (format="[^"]*" )?(name="android:[^"]*")( format="[^"]*")?}{<attr $2}g;  # no re-typing android attrs
    $s =~ s{<attr name="android:lStar"/>}{<attr name="android_lStar" format="float"/>}g;   # API 31 attr; keeps the R field
    if ($s ne $o) { open my $h, ">", $f or die; print $h $s }
  } }'; done
# the app's res first, then the stand-ins' res (stubs/res), then the AARs'; R also for the
# packages whose R the app or a stand-in reads without an AAR of their own
PKGS+=(com.jnsh.tool com.lxj.xpopup com.flyco.roundview)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res "${RES[@]}" \
  -A src/main/assets -I "$FW" -J "$T/r" -F "$T/resources.ap_" --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.lanrabex.scantranslate
P
