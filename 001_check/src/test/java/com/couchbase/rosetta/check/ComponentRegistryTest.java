/*
 * Writes YAML rules files into a temporary directory and loads them through ComponentRegistry. The
 * tests check how documents become numbered rules, how chained members share a bridge type when
 * one BridgeContext spans several files, and that load errors name the file. Two static settings,
 * the default rule state and a forced project manager, change only inside try blocks and are reset
 * in finally, so later tests see the defaults.
 */
package com.couchbase.rosetta.check;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.couchbase.rosetta.check.managers.ProjectManager;
import com.couchbase.rosetta.check.managers.ProjectManagers;
import com.couchbase.rosetta.check.violations.RosettaCheck;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ComponentRegistryTest {

    @TempDir
    Path dir;

    private URL rules(String name, String yaml) throws IOException {
        return Files.writeString(dir.resolve(name), yaml).toUri().toURL();
    }

    private List<RosettaCheck> load(String yaml) throws IOException {
        return ComponentRegistry.getChecks(rules("rules.yaml", yaml)).toList();
    }

    @Test
    void idOverrideDisabledRulesAndCensus() throws IOException {
        // The third document reuses id a and replaces the first, the second is switched off, and
        // the fourth has a census but no message.
        List<RosettaCheck> checks = load("id: a\ntype: T\nmessage: first\n---\n"
            + "type: T\nmessage: off\nenabled: false\n---\n"
            + "id: a\ntype: T\nmessage: second\ncensus: [find, count]\n---\n"
            + "type: U\ncensus: find , count\n");
        // String.valueOf prints the fourth rule's absent message as "null".
        assertEquals(List.of("second", "null"), checks.stream().map(c -> String.valueOf(c.message())).toList());
        // The numbers 1 and 2 fit numbering that skips the disabled document: first 0, second 1,
        // the census rule 2.
        assertEquals(List.of(1, 2), checks.stream().map(RosettaCheck::ruleNumber).toList());
        assertEquals(List.of("find", "count"), checks.get(0).census());
        // A comma-separated string with spaces gives the same trimmed list as a YAML sequence.
        assertEquals(List.of("find", "count"), checks.get(1).census());

        // With the default false, the rule lacking an enabled key is dropped and only the explicit
        // one stays.
        Main.defaultRuleState = false;
        try {
            assertEquals(List.of("kept"), load("type: T\nmessage: implicit\n---\ntype: T\nmessage: kept\nenabled: true\n")
                .stream().map(RosettaCheck::message).toList());
        } finally {
            Main.defaultRuleState = true;
        }
    }

    @Test
    void memberChainsMakeOneBridgeAcrossFiles() throws IOException {
        ComponentRegistry.BridgeContext context = new ComponentRegistry.BridgeContext();
        // A dotted member splits into two rules. The first matches cluster on a.Db and stores its
        // result as a synthetic type, with the dot turned to an underscore. The second matches
        // search on that type.
        List<RosettaCheck> first = ComponentRegistry.getChecks(
            rules("a.yaml", "type: a.Db\nmember: cluster.search\nmessage: m\n"), context).toList();
        assertEquals(2, first.size());
        assertEquals("a.Db", first.get(0).objectType());
        assertEquals("cluster", first.get(0).objectMember());
        assertEquals("chain#a_Db$cluster", first.get(0).storeAsType());
        assertEquals("chain#a_Db$cluster", first.get(1).objectType());
        assertEquals("search", first.get(1).objectMember());

        // The shared context makes this second file reuse the bridge, so cluster.* gives one rule
        // on the synthetic type with no member.
        List<RosettaCheck> second = ComponentRegistry.getChecks(
            rules("b.yaml", "type: a.Db\nmember: cluster.*\nmessage: m\n"), context).toList();
        assertEquals(1, second.size());
        assertEquals("chain#a_Db$cluster", second.get(0).objectType());
        assertNull(second.get(0).objectMember());
    }

    @Test
    void invalidRulesFailWithLocation() throws IOException {
        // The three cases are a rule with only id and type, a pattern that is no valid regex, and
        // a verdict naming no constant.
        for (String yaml : List.of("id: r\ntype: T\n", "type: T\nmessage: m\npattern: '('\n",
                "type: T\nmessage: m\nverdict: maybe\n")) {
            RuntimeException ex = assertThrows(RuntimeException.class, () -> load(yaml));
            assertTrue(ex.getMessage().contains("rules.yaml"), ex.getMessage());
        }
    }

    @Test
    void extractorLookup() {
        // Aliases such as TS and CSharp resolve; unknown and null names throw.
        assertEquals("typescript", ComponentRegistry.getLanguageExtractor("TS").language());
        assertEquals("dotnet", ComponentRegistry.getLanguageExtractor("CSharp").language());
        assertThrows(IllegalArgumentException.class, () -> ComponentRegistry.getLanguageExtractor("cobol"));
        assertThrows(IllegalArgumentException.class, () -> ComponentRegistry.getLanguageExtractor(null));
    }

    @Test
    void projectManagersDetectedOrForced() throws IOException {
        Files.writeString(dir.resolve("pom.xml"), "");
        Files.writeString(dir.resolve("package.json"), "{}");
        // The order follows the detection table, maven before npm.
        assertEquals(List.of("maven", "npm"), ProjectManagers.detect(dir).stream().map(ProjectManager::name).toList());

        // A forced manager replaces detection.
        ComponentRegistry.forceProjectManager(new ProjectManager("gradle"));
        try {
            assertEquals(List.of("gradle"), ComponentRegistry.getProjectManagers().map(ProjectManager::name).toList());
        } finally {
            ComponentRegistry.forceProjectManager(null);
        }
    }
}
