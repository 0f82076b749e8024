#!/usr/bin/env bash
# Runs in Maven's generate-sources phase. Copies src/main/java and src/test/java (as hard links)
# to TARGET/staged/java and TARGET/staged/test, less the paths the build leaves out for now
# (pom.xml property leftOut),
# and less io/mbc/app/R.java: aapt writes the full io.mbc.app.R (tools/android-res.sh), with the
# committed ids kept through res/values/public.xml.
# usage: stage-sources.sh TARGET "PATH PATH ..."
set -euo pipefail
BASEDIR=$(cd "$(dirname "$0")/.." && pwd)
OUT=$1/staged/java
TEST=$1/staged/test
rm -rf "$OUT" "$TEST"; mkdir -p "$(dirname "$OUT")"
cp -al "$BASEDIR/src/main/java" "$OUT"
cp -al "$BASEDIR/src/test/java" "$TEST"
for p in $2 io/mbc/app/R.java; do
  rm -rf "${OUT:?}/$p" "${TEST:?}/$p"
done
echo "stage-sources: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) source files staged"
