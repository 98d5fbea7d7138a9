/*
 * Checks how CompatibilityScore grades call sites. Hand-built parse trees place calls at known
 * columns, census matches mark the sites, and violation matches at each level decide whether a
 * site needs no change, changes or review.
 */
package com.couchbase.rosetta.check;

import static com.couchbase.rosetta.check.ParseTrees.node;
import static com.couchbase.rosetta.check.ParseTrees.tok;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.couchbase.rosetta.check.ParseTrees.ArgumentsContext;
import com.couchbase.rosetta.check.ParseTrees.ArgumentsExpressionContext;
import com.couchbase.rosetta.check.extractors.CheckMatch;
import com.couchbase.rosetta.check.extractors.IdentifierUsageInfo;
import com.couchbase.rosetta.check.violations.RosettaCheck;

import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import org.antlr.v4.runtime.ParserRuleContext;
import org.junit.jupiter.api.Test;

class CompatibilityScoreTest {

    /**
     * Builds a rule of the given level whose only varying part is its census list; null gives a
     * rule with no census.
     */
    static RosettaCheck rule(Level level, List<String> census) {
        return new RosettaCheck("T", null, null, "m", level, null, null, null, null, "rules.yaml", true, 0,
            null, null, null, null, census);
    }

    static CheckMatch match(RosettaCheck rule, ParserRuleContext ctx, String member, String file) {
        return new CheckMatch(rule, new IdentifierUsageInfo(ctx, null, member, file));
    }

    /** A call {@code name(...)} between the given columns; returns the callee. */
    static ParserRuleContext call(String name, int column, int closeColumn, Object... inside) {
        ParserRuleContext callee = node(tok(name, column));
        Object[] args = new Object[inside.length + 2];
        // The opening parenthesis sits right after the name, so count at column 10 has it at 15;
        // the caller places the closing one, so an outer call's span can cover an inner call.
        args[0] = tok("(", column + name.length());
        System.arraycopy(inside, 0, args, 1, inside.length);
        args[args.length - 1] = tok(")", closeColumn);
        // node sets the callee's parent to this call expression, so callers pass getParent() to
        // put a whole call inside another call's arguments.
        node(new ArgumentsExpressionContext(), callee, node(new ArgumentsContext(), args));
        return callee;
    }

    @Test
    void violationsGradeTheSmallestEnclosingSite() {
        RosettaCheck census = rule(Level.INFO, List.of("find", "count"));
        ParserRuleContext inner = call("count", 10, 16);
        // find spans columns 0 to 17 and holds the count call, at 10 to 16, among its arguments,
        // so the two sites nest.
        ParserRuleContext outer = call("find", 0, 17, inner.getParent());
        ParserRuleContext alone = call("count", 40, 46);
        List<CheckMatch> all = List.of(
            match(census, outer, "find", "a.js"), match(census, inner, "count", "a.js"),
            match(census, alone, "count", "a.js"), match(census, alone, "drop", "b.js"),
            match(rule(Level.INFO, null), alone, "count", "c.js"));
        List<CheckMatch> violations = List.of(
            match(rule(Level.WARNING, null), inner, "count", "a.js"),
            match(rule(Level.SEVERE, null), outer, "find", "a.js"),
            match(rule(Level.WARNING, null), node(tok("x", 3)), "x", "other.js"));

        // 1 of 4 sites free of violations gives 25%; one SEVERE and two WARNING matches give 1
        // change and 2 review. The languages passed in appear in alphabetical order even though a
        // Set has no order.
        assertEquals("compatibility: 25% of 4 MongoDB call sites need no change (1 need changes, 2 need review)"
                + " - JavaScript, TypeScript and Java only, not go, python",
            CompatibilityScore.of(all, violations).summaryLine(Set.of("python", "go")));
        // With no sites the share is n/a, and an empty language set adds no trailing clause.
        assertEquals("compatibility: n/a (no MongoDB call sites found)",
            CompatibilityScore.of(List.of(), List.of()).summaryLine(Set.of()));
    }
}
