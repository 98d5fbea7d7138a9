/*
 * Checks that the calculator grammar's generated parser yields trees whose visitor and listener
 * callbacks follow operator precedence, that a basic grammar's visitor and listener reach rule s,
 * and that malformed input is reported to a custom error listener. Each test builds a lexer, token
 * stream and parser over a string, calls s() to parse, and then evaluates, walks or inspects the
 * result.
 */
package org.antlr.v4.test.runtime.java.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Recognizer;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.antlr.v4.runtime.tree.TerminalNode;
import org.junit.jupiter.api.Test;

class VisitorGrammarsTest {

	/**
	 * Only wires the chain; nothing is parsed until the caller invokes s(), and each call builds a
	 * fresh lexer and stream, so tests share no state.
	 */
	static VisitorCalcParser calc(String input) {
		return new VisitorCalcParser(new CommonTokenStream(new VisitorCalcLexer(CharStreams.fromString(input))));
	}

	/**
	 * Evaluates bottom-up: a number yields its token text as an int, and add and multiply combine
	 * the values of their two sub-expressions.
	 */
	static class Evaluator extends VisitorCalcBaseVisitor<Integer> {
		@Override public Integer visitS(VisitorCalcParser.SContext ctx) { return visit(ctx.expr()); }
		@Override public Integer visitNumber(VisitorCalcParser.NumberContext ctx) { return Integer.valueOf(ctx.INT().getText()); }
		@Override public Integer visitAdd(VisitorCalcParser.AddContext ctx) { return visit(ctx.expr(0)) + visit(ctx.expr(1)); }
		@Override public Integer visitMultiply(VisitorCalcParser.MultiplyContext ctx) { return visit(ctx.expr(0)) * visit(ctx.expr(1)); }
	}

	@Test
	void calcVisitorAndListenerFollowPrecedence() {
		// Multiply binds tighter, so "2+3*4" parses as Add(2, Multiply(3, 4)) and evaluates to
		// 2+12=14, not (2+3)*4=20.
		VisitorCalcParser.SContext tree = calc("2+3*4").s();
		assertEquals(14, new Evaluator().visit(tree));

		List<String> calls = new ArrayList<>();
		ParseTreeWalker.DEFAULT.walk(new VisitorCalcBaseListener() {
			@Override public void enterS(VisitorCalcParser.SContext ctx) { calls.add("enterS"); }
			@Override public void exitS(VisitorCalcParser.SContext ctx) { calls.add("exitS"); }
			@Override public void enterAdd(VisitorCalcParser.AddContext ctx) { calls.add("enterAdd"); }
			@Override public void exitAdd(VisitorCalcParser.AddContext ctx) { calls.add("exitAdd"); }
			@Override public void enterMultiply(VisitorCalcParser.MultiplyContext ctx) { calls.add("enterMultiply"); }
			@Override public void exitMultiply(VisitorCalcParser.MultiplyContext ctx) { calls.add("exitMultiply"); }
			// Only numbers are recorded, at exit, so the expected order shows multiply nested as
			// add's right operand.
			@Override public void exitNumber(VisitorCalcParser.NumberContext ctx) { calls.add(ctx.getText()); }
		}, tree);
		assertEquals(List.of("enterS", "enterAdd", "2", "enterMultiply", "3", "4", "exitMultiply", "exitAdd", "exitS"), calls);
	}

	@Test
	void basicVisitorAndListenerReachS() {
		VisitorBasicParser.SContext tree = new VisitorBasicParser(
			new CommonTokenStream(new VisitorBasicLexer(CharStreams.fromString("A")))).s();
		assertEquals("visited", new VisitorBasicBaseVisitor<String>() {
			@Override public String visitS(VisitorBasicParser.SContext ctx) { return "visited"; }
		}.visit(tree));

		List<String> calls = new ArrayList<>();
		// Implementing the interface directly requires overriding all four generic callbacks; they
		// stay empty so only enterS and exitS record.
		ParseTreeWalker.DEFAULT.walk(new VisitorBasicListener() {
			@Override public void enterS(VisitorBasicParser.SContext ctx) { calls.add("enterS"); }
			@Override public void exitS(VisitorBasicParser.SContext ctx) { calls.add("exitS"); }
			@Override public void visitTerminal(TerminalNode node) { }
			@Override public void visitErrorNode(ErrorNode node) { }
			@Override public void enterEveryRule(ParserRuleContext ctx) { }
			@Override public void exitEveryRule(ParserRuleContext ctx) { }
		}, tree);
		assertEquals(List.of("enterS", "exitS"), calls);
	}

	@Test
	void malformedInputIsReportedAsSyntaxError() {
		VisitorCalcParser parser = calc("2+*4");
		List<String> errors = new ArrayList<>();
		// Dropping the default listeners makes the list the only sink for errors.
		parser.removeErrorListeners();
		parser.addErrorListener(new BaseErrorListener() {
			@Override public void syntaxError(Recognizer<?, ?> recognizer, Object offendingSymbol, int line,
					int charPositionInLine, String msg, RecognitionException e) {
				errors.add(line + ":" + charPositionInLine);
			}
		});
		parser.s();
		assertEquals(List.of("1:2"), errors);
	}
}
