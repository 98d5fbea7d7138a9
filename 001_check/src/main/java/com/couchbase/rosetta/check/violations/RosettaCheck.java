/*
 * Holds one rule read from a rules file and decides whether an identifier usage found in parsed
 * source satisfies it. `test` first checks the optional `argumentPattern` against the argument
 * text that `callArguments` pulls from the ANTLR parse tree. It then checks `pattern` against the
 * usage text or the identifier's definition text through `matchesOrContains`. The shorter
 * constructors each chain down to the canonical one, filling omitted fields with null. Rule
 * identity rests only on source file and rule number.
 */
package com.couchbase.rosetta.check.violations;

import com.couchbase.rosetta.check.extractors.IdentifierUsageInfo;
import com.couchbase.rosetta.check.vsa.HyperVector;
import com.couchbase.rosetta.check.vsa.VsaEncoder;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.regex.Pattern;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTree;

/**
 * A null `census` marks a non-census rule, and a null or empty `argumentPattern` disables the
 * argument check in `test`.
 */
public record RosettaCheck(String objectType, String objectMember, String pattern,
						   String message, Level level, String includeRules,
						   String storeAsType, // Fully Qualified Type Name if the content should be stored for later comparison.
						   String matchArgumentType, // pattern will be matched only if matchArgumentType exists in set of IdentifierUsageInfo to be analysed.
						   String testFile, // Java Source file containing correct usage of this pattern
						   String sourceFile,  // Rules file name
						   Boolean enabled,
						   int ruleNumber,
						   Verdict verdict,    // How this pattern relates to the model
						   String id,          // Rule id, may be null
						   String importGate,  // If non-null, this rule only applies to files that import one of these comma-separated prefixes. If null, rule is global.
						   String fileGate,    // If non-null, this rule only applies to source files whose path matches one of these comma-separated regexes. If null, rule is global.
						   List<String> census, // Fully Qualified Type Names if the include rules are found from CENSUS command.
						   // Optional regex matched against the call's argument list (text between the outermost parentheses, including them).
						   String argumentPattern) {

	/**
	 * Constructor that defaults {@code argumentPattern} to null.
	 */
	public RosettaCheck(String objectType, String objectMember, String pattern,
						String message, Level level, String includeRules,
						String storeAsType, String matchArgumentType, String testFile,
						String sourceFile, Boolean enabled, int ruleNumber,
						Verdict verdict, String id, String importGate, String fileGate,
						List<String> census) {
		// Passing null for `argumentPattern` means rules built here are judged by `pattern` alone.
		this(objectType, objectMember, pattern, message, level, includeRules,
				storeAsType, matchArgumentType, testFile, sourceFile, enabled,
				ruleNumber, verdict, id, importGate, fileGate, census, null);
	}

	public RosettaCheck(String objectType, String objectMember, String pattern,
						String message, Level level, String includeRules,
						String storeAsType, String matchArgumentType, String testFile,
						String sourceFile, Boolean enabled, int ruleNumber,
						Verdict verdict, String id, String importGate, String fileGate) {
		// A null `census` makes `isCensus` return false for every rule built this way.
		this(objectType, objectMember, pattern, message, level, includeRules,
				storeAsType, matchArgumentType, testFile, sourceFile, enabled,
				ruleNumber, verdict, id, importGate, fileGate, null);
	}

	public RosettaCheck(String objectType, String objectMember, String pattern,
						String message, Level level, String includeRules,
						String storeAsType, String matchArgumentType, String testFile,
						String sourceFile, Boolean enabled, int ruleNumber,
						Verdict verdict) {
		// With `id`, `importGate` and `fileGate` all null, the rule is unnamed and global.
		this(objectType, objectMember, pattern, message, level, includeRules,
				storeAsType, matchArgumentType, testFile, sourceFile, enabled,
				ruleNumber, verdict, null, null, null);
	}

	// 12-arg constructor — defaults the verdict to UNSUPPORTED.
	public RosettaCheck(String objectType, String objectMember, String pattern,
						String message, Level level, String includeRules,
						String storeAsType, String matchArgumentType, String testFile,
						String sourceFile, Boolean enabled, int ruleNumber) {
		this(objectType, objectMember, pattern, message, level, includeRules,
				storeAsType, matchArgumentType, testFile, sourceFile, enabled,
				ruleNumber, Verdict.UNSUPPORTED, null, null, null);
	}

	// 14-arg constructor (no importGate/fileGate).
	public RosettaCheck(String objectType, String objectMember, String pattern,
						String message, Level level, String includeRules,
						String storeAsType, String matchArgumentType, String testFile,
						String  sourceFile, Boolean enabled, int ruleNumber,
						Verdict verdict, String id) {
		// The call goes through the 16-argument constructor and then the 17-argument one, so
		// `census` and `argumentPattern` also end up null.
		this(objectType, objectMember, pattern, message, level, includeRules,
				storeAsType, matchArgumentType, testFile, sourceFile, enabled,
				ruleNumber, verdict, id, null, null);
	}



	/**
	 * Any non-null list counts, even an empty one.
	 */
	public boolean isCensus() {
		return census != null;
	}

	/**
	 * `VsaEncoder` recomputes the vector on every call, because the record has no field that holds
	 * it.
	 */
	public HyperVector getHyperVector() {
		return VsaEncoder.encodeRule(this);
	}

	/**
	 * Whether this rule should produce a stored rule exemplar: either its verdict is
	 * SUPPORTED or it carries a store target.
	 */
	public boolean isSupportedExemplar() {
		// A rule with verdict UNSUPPORTED but a non-null `storeAsType` still returns true.
		return verdict == Verdict.SUPPORTED || storeAsType != null;
	}

	/**
	 * Evaluate this rule's patterns against a usage.
	 *
	 * Two independent predicates are tested and ANDed:
	 *
	 * 1. {@link #argumentPattern} — when non-null/non-empty, matched against the immediate
	 *    call's argument list (the text between the OUTERMOST parentheses, including them). When
	 *    null or empty it is treated as TRUE and has no effect.
	 *
	 * 2. {@link #pattern} — when non-null/non-empty, matched against the call expression text or
	 *    the identifier's own definition text; either one matching is enough. When null or empty
	 *    it is treated as TRUE.
	 */
	public boolean test(IdentifierUsageInfo usage) {

		// When an argument pattern is set, it must match the call's immediate argument list.
		if (argumentPattern != null && !argumentPattern.isEmpty()) {
			// If no argument list can be found, the rule cannot match, however loose the argument
			// regex is.
			String args = callArguments(usage.context());
			// The regex is compiled on each call, and `find` accepts a match anywhere, so the
			// regex `"id"` matches the argument text `("id",5)`.
			if (args == null || !Pattern.compile(argumentPattern).matcher(args).find()) {
				return false;
			}
		}

		// Evaluation against the call expression / identifier text.
		if (pattern == null || pattern.isEmpty()) return true;

		// A null context or definition becomes "", so usages that lack either part are still
		// tested without a null dereference.
		String usageText = usage.context() != null ? usage.context().getText() : "";
		String iddefText = usage.identifier() != null && usage.identifier().definition() != null
				? usage.identifier().definition().getText() : "";
		// Either text is enough, so a pattern can match through the declaration even when the call
		// text itself does not contain it.
		return matchesOrContains(usageText, pattern) || matchesOrContains(iddefText, pattern);
	}

	/**
	 * Extract the immediate call's argument list from a call-expression parse tree: the full text
	 * between the OUTERMOST parentheses (including them). Returns null when no argument list is
	 * found, which makes any non-empty {@link #argumentPattern} fail to match.
	 */
	static String callArguments(ParserRuleContext ctx) {
		// A missing context yields null, and `test` then fails the argument check.
		if (ctx == null) return null;

		// When the context is the callee (first child) of an ArgumentsExpressionContext,
		// the second child of that parent holds the argument list.
		ParserRuleContext parent = ctx.getParent();
		// The match is by class simple name, which avoids referring to the generated parser
		// classes directly. The identity test `getChild(0) == ctx` makes sure the context is the
		// callee and not the argument child.
		if (parent != null && parent.getChildCount() > 1
				&& parent.getChild(0) == ctx
				&& parent.getClass().getSimpleName().endsWith("ArgumentsExpressionContext")) {
			// ANTLR `getText` joins token text without hidden whitespace, so `foo( a, b )` gives
			// `(a,b)`.
			return parent.getChild(1).getText();
		}

		// A node that IS the call: breadth-first search for its ArgumentsContext descendant.
		ArrayDeque<ParseTree> queue = new ArrayDeque<>();
		// The search is breadth-first, so it returns the shallowest `ArgumentsContext`, which is
		// the outer call's list rather than one nested in an argument.
		queue.add(ctx);
		while (!queue.isEmpty()) {
			ParseTree node = queue.poll();
			// The start node is skipped even if it is itself an `ArgumentsContext`, so only
			// descendants are returned.
			if (node != ctx && node.getClass().getSimpleName().equals("ArgumentsContext")) {
				return node.getText();
			}
			for (int i = 0; i < node.getChildCount(); i++) {
				queue.add(node.getChild(i));
			}
		}

		// No ArgumentsContext found: recover the paren group from the text, from the first '('
		// to a trailing ')'.
		String text = ctx.getText();
		int open = text.indexOf('(');
		// For `foo(x)` this returns `(x)`; for `foo(x).bar` it returns null because the text does
		// not end in `)`. Since the cut starts at the first `(`, `f(a)(b)` gives `(a)(b)`.
		if (open < 0 || !text.endsWith(")")) return null;
		return text.substring(open);
	}

	/**
	 * Match text against a pattern using identifier-boundary rules.
	 * First checks if the text matches the pattern as a full regex.
	 * If not, searches for the pattern as a substring, but only accepts
	 * matches at identifier boundaries — meaning the character after
	 * the match must NOT be a letter, digit, underscore, or dollar sign.
	 * This prevents "field" from matching "shieldField".
	 * When the pattern itself ends in a non-identifier character (e.g. '('
	 * from "\\.get\\(") boundary checking is not applied, since the
	 * delimiter already terminates the token.
	 */
	static boolean matchesOrContains(String text, String pattern) {
		// An empty pattern returns false here, while `test` treats an empty pattern as matching
		// before it ever calls this method.
		if (text == null || pattern == null || pattern.isEmpty()) return false;
		// Full regex match
		if (text.matches(pattern)) return true;
		// Substring search with identifier boundary awareness
		char patternEnd = pattern.charAt(pattern.length() - 1);
		// For the pattern `get(`, the last character `(` is not an identifier character, so any
		// occurrence is accepted without a boundary check.
		boolean enforceBoundary = isIdentifierChar(patternEnd);
		int idx = 0;
		// `indexOf` treats the pattern as literal text, so regex metacharacters only take effect
		// in the full-match step above.
		while ((idx = text.indexOf(pattern, idx)) >= 0) {
			int afterEnd = idx + pattern.length();
			// With pattern `field`, the text `fieldName` is rejected at index 0 because `N`
			// follows. The text `field.x` is accepted because `.` follows, and a match that ends
			// the text is always accepted.
			if (afterEnd >= text.length() || !enforceBoundary || !isIdentifierChar(text.charAt(afterEnd))) {
				return true;
			}
			// Stepping by one instead of by the pattern length lets overlapping occurrences be
			// checked too.
			idx++;
		}
		return false;
	}

	public static boolean isIdentifierChar(char c) {

		// `isLetterOrDigit` accepts Unicode letters and digits, not just ASCII.
		return Character.isLetterOrDigit(c) || c == '_' || c == '$';
	}

	/**
	 * Two rules are the same if they originate from the same line of the same rules file,
	 * i.e. their source file and rule number are equal.
	 *
	 * @param rule the rule to compare with
	 * @return true if both rules share source file and rule number
	 */
	public boolean isSame(RosettaCheck rule) {
		
		// A null argument is never the same rule.
		if (rule == null) return false;
		
		// All other fields, including pattern and verdict, are ignored, and two rules that both
		// have a null source file compare equal when their numbers match.
		return Objects.equals(rule.sourceFile(), this.sourceFile())
			 && rule.ruleNumber() == this.ruleNumber();
	}

	/**
	 * A rule whose {@link #objectType} is null is "include-only".
	 */
	public boolean isIncludeOnly() {
		// Such rules carry only `includeRules` and have no object type to match usages against.
		return objectType == null;
	}

}
