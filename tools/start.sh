#!/usr/bin/env bash
# The start command: builds, then runs the app under Robolectric with commands read from standard input
# (see README "Start"). Maven gets no standard input, so all of it reaches the app's session.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt < /dev/null >&2
exec java -Xmx2g -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" com.zentenia.evocinemas.start.Start
