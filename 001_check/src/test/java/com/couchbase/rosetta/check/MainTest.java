/*
 * Runs the program on a one-rule file with standard output sent to a buffer, then compares the
 * printed listing.
 */
package com.couchbase.rosetta.check;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {

    @Test
    void printsRulesAndProjectManagers(@TempDir Path dir) throws Exception {
        Path file = Files.writeString(dir.resolve("r.yaml"), "id: f\ntype: T\nmember: find\nmessage: m\nlevel: WARNING\n");
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Output is restored in finally even if main fails, since System.out is shared by the
        // whole test run.
        System.setOut(new PrintStream(buffer, true));
        try {
            // The rule has no verdict key, so it prints UNSUPPORTED, and no storeAsType part
            // appears.
            Main.main(new String[] {file.toString()});
        } finally {
            System.setOut(out);
        }
        // Tests run in 001_check, whose pom.xml makes maven the detected manager.
        assertEquals(file + ": 1 rules\n  #0 id=f type=T member=find level=WARNING verdict=UNSUPPORTED\n"
            + "project managers: maven\n", buffer.toString().replace(System.lineSeparator(), "\n"));
    }
}
