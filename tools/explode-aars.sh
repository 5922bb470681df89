#!/usr/bin/env bash
# Explode the AARs that maven-dependency-plugin copied into <target>/aar/{main-aar,all-aar}:
#   <target>/aar/main/<group.artifact>/{classes.jar,res,AndroidManifest.xml,R.txt,...}
#   classes.jar + libs/*.jar of compile-scope AARs -> <target>/classes
#   classes.jar + libs/*.jar of test-scope AARs    -> <target>/test-classes
# Only the JDK's `jar` tool is used (no unzip needed).
set -euo pipefail
T=$1
explode() {  # <dir of .aar files> <explode dir> <classes dir> [skip-if-in-dir]
  local src=$1 dst=$2 classes=$3 skip=${4:-} f name j
  mkdir -p "$dst" "$classes"
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar)
    [ -n "$skip" ] && [ -e "$skip/$name.aar" ] && continue
    if [ ! -f "$dst/$name/.done" ] || [ "$f" -nt "$dst/$name/.done" ]; then
      rm -rf "$dst/$name"; mkdir -p "$dst/$name"
      (cd "$dst/$name" && jar xf "$f")
      touch "$dst/$name/.done"
    fi
    for j in "$dst/$name/classes.jar" "$dst/$name"/libs/*.jar; do
      [ -f "$j" ] || continue
      (cd "$classes" && jar xf "$j")
    done
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
}
explode "$T/aar/main-aar" "$T/aar/main" "$T/classes"
explode "$T/aar/all-aar" "$T/aar/test" "$T/test-classes" "$T/aar/main-aar"
# kotlin_module name clashes would silently hide top-level functions of one library
dups=$(for d in "$T"/aar/main/*/; do [ -f "$d/classes.jar" ] && jar tf "$d/classes.jar" | grep '\.kotlin_module$' || true; done | sort | uniq -d)
[ -z "$dups" ] || { echo "duplicate kotlin_module files: $dups" >&2; exit 1; }
echo "exploded $(ls "$T/aar/main" | wc -l) main + $(ls "$T/aar/test" | wc -l) test AARs"
