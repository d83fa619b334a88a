#!/usr/bin/env bash
# Compiles every first-commit source file (and stubs/ and the generated R classes), ignoring the
# exclude list, and prints the number of errors left and the files they are in; the errors go to
# target/all-files-errors.txt.
# Run after a build (mvn -B test-compile): the classpath and the Kotlin classes come from it.
set -uo pipefail
cd "$(dirname "$0")/.."
(cd app && mvn -q -B dependency:build-classpath -Dmdep.outputFile=../target/classpath.txt >/dev/null)
rm -rf target/all-files && mkdir -p target/all-files
find src/main/java stubs target/generated-sources/r -name '*.java' > target/all-files/sources.txt
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -d target/all-files \
    -cp "$(cat target/classpath.txt):app/target/classes" @target/all-files/sources.txt > target/all-files-errors.txt 2>&1
echo "errors: $(grep -c ': error:' target/all-files-errors.txt)"
echo "files with errors: $(grep -oE '^[^ ]+\.java' target/all-files-errors.txt | sort -u | wc -l)"
grep -oE '^[^ ]+\.java' target/all-files-errors.txt | sort | uniq -c | sort -rn
