package org.antlr.v4.test.runtime.java.api;

import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * This interface defines a complete generic visitor for a parse tree produced
 * by {@link VisitorCalcParser}.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 * operations with no return type.
 */
public interface VisitorCalcVisitor<T> extends ParseTreeVisitor<T> {
	/**
	 * Visit a parse tree produced by {@link VisitorCalcParser#s}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitS(VisitorCalcParser.SContext ctx);
	/**
	 * Visit a parse tree produced by the {@code add}
	 * labeled alternative in {@link VisitorCalcParser}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitAdd(VisitorCalcParser.AddContext ctx);
	/**
	 * Visit a parse tree produced by the {@code number}
	 * labeled alternative in {@link VisitorCalcParser}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitNumber(VisitorCalcParser.NumberContext ctx);
	/**
	 * Visit a parse tree produced by the {@code multiply}
	 * labeled alternative in {@link VisitorCalcParser}.
	 * @param ctx the parse tree
	 * @return the visitor result
	 */
	T visitMultiply(VisitorCalcParser.MultiplyContext ctx);
}
