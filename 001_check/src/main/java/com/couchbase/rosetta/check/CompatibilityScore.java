/*
 * Counts MongoDB call sites from a run's census matches, grades each site by the violations it
 * contains, and renders the result as one report line. The static factory builds an
 * insertion-ordered map from site span to verdict. Census matches seed the sites as compatible.
 * Each violation is then attached to its tightest enclosing site and can only raise that site's
 * verdict. The tallies become an immutable instance whose summary line derives the percentage.
 */
package com.couchbase.rosetta.check;

import com.couchbase.rosetta.check.extractors.CheckMatch;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;

/**
 * Scores how many MongoDB call sites a run found need no migration change.
 *
 * <h3>Call site</h3>
 *
 * A call site is the source span of a census match, widened to the enclosing arguments
 * expression when the match is that expression's first child. A violation belongs to the
 * smallest call site whose span contains the violation's own match node; a violation
 * matching no site becomes its own site, so every violation is always counted.
 *
 * <h3>Verdict</h3>
 *
 * A site needs change if any of its violations has a level other than
 * {@link Level#WARNING}; otherwise it needs review if any violation exists; otherwise it
 * is compatible and counts toward the score.
 */
public final class CompatibilityScore {

    /**
     * Declaration order is the severity order: the merge in {@code of} keeps the higher ordinal,
     * so CHANGE beats REVIEW and REVIEW beats COMPATIBLE.
     */
    private enum Verdict { COMPATIBLE, REVIEW, CHANGE }

    /** An inclusive range of source coordinates within one file. */
    private record Span(String file, int startLine, int startCol, int stopLine, int stopCol) {
        /**
         * True when other lies inside this span in the same file, comparing (line, column) pairs
         * lexicographically at both ends; equal spans contain each other.
         */
        boolean contains(Span other) {
            return file.equals(other.file)
                && compare(startLine, startCol, other.startLine, other.startCol) <= 0
                && compare(other.stopLine, other.stopCol, stopLine, stopCol) <= 0;
        }

        long size() {
            return (stopLine - startLine) * 100_000L + (stopCol - startCol);
        }

        private static int compare(int l1, int c1, int l2, int c2) {
            return l1 != l2 ? Integer.compare(l1, l2) : Integer.compare(c1, c2);
        }
    }

    /**
     * Number of distinct sites, including those created by violations alone; change and review
     * count subsets of them.
     */
    private final int total;
    private final int change;
    private final int review;

    private CompatibilityScore(int total, int change, int review) {
        this.total = total;
        this.change = change;
        this.review = review;
    }

    /**
     * Builds the score from every match the extractors produced and the violations found.
     *
     * @param all        every match from the extractor run
     * @param violations the violations the run reported
     */
    public static CompatibilityScore of(List<CheckMatch> all, List<CheckMatch> violations) {
        // Keyed by the Span record, so census matches with identical coordinates collapse into one
        // site, and insertion order keeps iteration stable.
        Map<Span, Verdict> sites = new LinkedHashMap<>();

        for (CheckMatch cm : all) {
            // Only census rules whose matched member is listed in that rule's census contribute
            // sites; every other match is ignored here.
            if (!cm.check().isCensus()
                    || cm.match().memberName() == null
                    || !cm.check().census().contains(cm.match().memberName())) {
                continue;
            }
            Span site = spanOf(cm.match().sourceFile(), siteContext(cm.match().context()));
            if (site != null) {
                sites.putIfAbsent(site, Verdict.COMPATIBLE);
            }
        }

        // Snapshot of the census sites only, taken before violations add their own keys, so a
        // violation is never owned by another violation's fallback span.
        List<Span> callSites = new ArrayList<>(sites.keySet());
        for (CheckMatch finding : violations) {
            // Uses the raw match node rather than the widened site context, so the violation fits
            // inside a widened call-site span; a violation whose span cannot be built is skipped.
            Span at = spanOf(finding.match().sourceFile(), finding.match().context());
            if (at == null) {
                continue;
            }
            Span owner = null;
            for (Span site : callSites) {
                // A linear scan keeps the smallest containing site, so a nested call wins over the
                // outer call that encloses it.
                if (site.contains(at) && (owner == null || site.size() < owner.size())) {
                    owner = site;
                }
            }
            // With no owner, the violation keys on its own span, and later violations at the same
            // span merge into that entry.
            Span key = owner != null ? owner : at;
            // Any level other than WARNING, including a null level, counts as CHANGE.
            Verdict verdict = Level.WARNING.equals(finding.check().level())
                ? Verdict.REVIEW : Verdict.CHANGE;
            sites.merge(key, verdict, (a, b) -> a.ordinal() >= b.ordinal() ? a : b);
        }

        int change = 0;
        int review = 0;
        for (Verdict v : sites.values()) {
            if (v == Verdict.CHANGE) {
                change++;
            } else if (v == Verdict.REVIEW) {
                review++;
            }
        }
        return new CompatibilityScore(sites.size(), change, review);
    }

    /**
     * Formats the one-line report.
     *
     * @param unscoredLanguages languages outside the score, named in the line
     */
    public String summaryLine(Set<String> unscoredLanguages) {
        // Sorted so the named languages appear in a stable order whatever the set's iteration
        // order.
        String scope = unscoredLanguages.isEmpty()
            ? ""
            : " - JavaScript, TypeScript and Java only, not "
                + String.join(", ", unscoredLanguages.stream().sorted().toList());
        if (total == 0) {
            return "compatibility: n/a (no MongoDB call sites found)" + scope;
        }
        // Computed in long before dividing, and integer division truncates: 7 sites with 1 change
        // and 1 review give 500/7 = 71.
        int percent = (int) ((total - change - review) * 100L / total);
        return String.format(Locale.ROOT,
            "compatibility: %d%% of %d MongoDB call sites need no change "
                + "(%d need changes, %d need review)%s",
            percent, total, change, review, scope);
    }

    /**
     * Widens a call context one level: when the context is the first child of an
     * arguments-expression node, the whole arguments expression becomes the site, so the
     * span reaches the call's closing paren.
     */
    private static ParserRuleContext siteContext(ParserRuleContext ctx) {
        if (ctx == null) {
            return null;
        }
        ParserRuleContext parent = ctx.getParent();
        // Matches on the class-name suffix rather than a type, so any context class named that way
        // qualifies; widening happens only when ctx is the parent's first child.
        if (parent != null
                && parent.getChildCount() > 0
                && parent.getChild(0) == ctx
                && parent.getClass().getSimpleName().endsWith("ArgumentsExpressionContext")) {
            return parent;
        }
        return ctx;
    }

    private static Span spanOf(String file, ParserRuleContext ctx) {
        // Returns null when any coordinate source is missing, and callers then skip the match.
        if (file == null || ctx == null || ctx.getStart() == null || ctx.getStop() == null) {
            return null;
        }
        Token start = ctx.getStart();
        Token stop = ctx.getStop();
        // The stop column is where the stop token begins, not where it ends.
        return new Span(file, start.getLine(), start.getCharPositionInLine(),
            stop.getLine(), stop.getCharPositionInLine());
    }
}
