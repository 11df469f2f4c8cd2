#!/usr/bin/env bash
# Android part of the Maven build; exec-maven-plugin runs it in generate-sources, in the project dir.
# In:  target/aars-main.txt, target/aars-test.txt  (':'-separated .aar paths in Maven resolution
#      order, written by dependency:build-classpath), src/main/AndroidManifest.xml, src/main/res
# Out: target/classes, target/test-classes  <- classes.jar (+ libs/*.jar) of each main / test-only AAR
#      target/generated-sources/r/**/R.java <- R of the app and of each AAR package whose code uses R
#      target/app.ap_                       <- resource APK (app + AAR resources) for Robolectric
set -euo pipefail
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=target
rm -rf "$T/aar" "$T/r-tmp"
mkdir -p "$T/aar" "$T/r-tmp" "$T/generated-sources/r" "$T/classes" "$T/test-classes"
IFS=: read -r -a main_aars < "$T/aars-main.txt" || true
IFS=: read -r -a test_aars < "$T/aars-test.txt" || true

res_args=(-S src/main/res)   # first -S wins: the app, then AARs, dependents before dependencies
extra=()
for aar in "${main_aars[@]}"; do
  dir=$T/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$T/classes"; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 knows <item type="id" name=".."/> but not aapt2's short form <id name=".."/>
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n -E 's/.*[[:space:]]package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # an R class is needed for each library package whose code refers to its own R
  if [ -n "$pkg" ] && [ -f "$dir/classes.jar" ] &&
     unzip -p "$dir/classes.jar" | grep -a -c -F "${pkg//.//}/R\$" > /dev/null; then
    extra+=("$pkg")
  fi
done
for aar in "${test_aars[@]}"; do   # test-only AARs (androidx.test:monitor, ...): classes only
  case ":$(cat "$T/aars-main.txt"):" in *":$aar:"*) continue ;; esac
  dir=$T/aar/test-$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$T/test-classes"; fi
  done
done

extra_args=()
if [ ${#extra[@]} -gt 0 ]; then extra_args=(--extra-packages "$(IFS=:; echo "${extra[*]}")"); fi
assets_args=()
if [ -d src/main/assets ]; then assets_args=(-A src/main/assets); fi
"$AAPT" package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets_args[@]}" \
  -I "$FRAMEWORK_RES" -J "$T/r-tmp" "${extra_args[@]}" -F "$T/app.ap_"

# copy only changed R.java files, so a warm build does not recompile everything
(cd "$T/r-tmp" && find . -name '*.java') | while read -r f; do
  mkdir -p "$T/generated-sources/r/$(dirname "$f")"
  cmp -s "$T/r-tmp/$f" "$T/generated-sources/r/$f" || cp "$T/r-tmp/$f" "$T/generated-sources/r/$f"
done
echo "android-res.sh: ${#main_aars[@]} AARs, R for: ${extra[*]:-none}"
