/*
 * Tests, on parse trees built by hand, how a rule decides that an identifier usage matches:
 * through its argument pattern, its name pattern at identifier boundaries, and its hypervector.
 */
package com.couchbase.rosetta.check.violations;

import static com.couchbase.rosetta.check.ParseTrees.node;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.couchbase.rosetta.check.ParseTrees.ArgumentsContext;
import com.couchbase.rosetta.check.ParseTrees.ArgumentsExpressionContext;
import com.couchbase.rosetta.check.extractors.IdentifierInfo;
import com.couchbase.rosetta.check.extractors.IdentifierUsageInfo;

import java.util.logging.Level;

import org.antlr.v4.runtime.ParserRuleContext;
import org.junit.jupiter.api.Test;

class RosettaCheckTest {

    /**
     * Only type, member, pattern and argument pattern vary; the argument pattern is the last
     * constructor argument.
     */
    static RosettaCheck rule(String type, String member, String pattern, String argumentPattern) {
        return new RosettaCheck(type, member, pattern, "m", Level.INFO, null, null, null, null,
            "rules.yaml", true, 0, Verdict.UNSUPPORTED, null, null, null, null, argumentPattern);
    }

    static IdentifierUsageInfo usage(ParserRuleContext context, ParserRuleContext definition) {
        return new IdentifierUsageInfo(context, new IdentifierInfo(definition), "find", "a.js");
    }

    @Test
    void argumentPatternFindsTheCallArguments() {
        RosettaCheck rule = rule("T", "find", null, "^\\(a\\)$");
        ParserRuleContext callee = node("find");
        node(new ArgumentsExpressionContext(), callee, node(new ArgumentsContext(), "(", "a", ")"));
        // The joined argument tokens read "(a)", which the anchored pattern matches.
        assertTrue(rule.test(usage(callee, null)));

        // The trailing x lies outside the ArgumentsContext, so the match still holds.
        ParserRuleContext call = node("find", node(new ArgumentsContext(), "(", "a", ")"), "x");
        assertTrue(rule.test(usage(call, null)));
        // With no ArgumentsContext, the tokens after the name are expected to serve as arguments;
        // with no parentheses there is no match.
        assertTrue(rule.test(usage(node("find", "(", "a", ")"), null)));
        assertFalse(rule.test(usage(node("find", "(", "b", ")"), null)));
        assertFalse(rule.test(usage(node("find"), null)));
    }

    @Test
    void patternMatchesUsageOrDefinitionAtIdentifierBoundary() {
        assertTrue(rule("T", null, "find", null).test(usage(node("coll", ".", "find"), null)));
        // The usage text lacks the pattern, so the match comes from the definition's text.
        assertTrue(rule("T", null, "Mongo", null).test(usage(node("coll"), node("Mongo", " ", "coll"))));
        // field fails inside the single token fieldName. It matches when it stands as its own
        // token, although the joined text reads fieldNamefield.x.
        assertFalse(rule("T", null, "field", null).test(usage(node("fieldName"), null)));
        assertTrue(rule("T", null, "field", null).test(usage(node("fieldName", "field", ".", "x"), null)));
    }

    @Test
    void hyperVectorsReflectSharedFields() {
        RosettaCheck rule = rule("a.Db", "find", "x", null);
        // Symbol vectors are seeded from text alone, so equal fields give identical vectors and
        // exactly 1.0.
        assertEquals(1.0, rule.getHyperVector().similarity(rule("a.Db", "find", "x", null).getHyperVector()));
        double shared = rule.getHyperVector().similarity(rule("a.Db", "drop", "y", null).getHyperVector());
        double none = rule.getHyperVector().similarity(rule("b.Db", "drop", "y", null).getHyperVector());
        // With three fields bundled by majority, sharing one makes two vectors agree on about 10
        // of 16 bits (0.625) against 0.5 for none, clearing the 0.1 margin.
        assertTrue(shared > none + 0.1, shared + " vs " + none);
    }
}
