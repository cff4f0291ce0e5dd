#!/bin/sh
# Builds the mod and the stand-ins, then starts the example in run/, its game directory, with the
# entity ids given: the stand-in loader's agent weaves the mixins and calls the mod's entrypoints.
set -e
cd "$(dirname "$0")"
mvn -q -B -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
mkdir -p run
cd run
exec java -javaagent:../target/chargedmobs-stubs.jar \
    -cp "../target/chargedmobs.jar:../target/chargedmobs-stubs.jar:$(cat ../target/classpath.txt)" \
    net.minecraft.ExampleGame "$@"
