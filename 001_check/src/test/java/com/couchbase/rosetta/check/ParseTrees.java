package com.couchbase.rosetta.check;

import org.antlr.v4.runtime.CommonToken;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.tree.TerminalNode;
import org.antlr.v4.runtime.tree.TerminalNodeImpl;

/**
 * Parse trees built by hand, with context classes named as the checker expects.
 */
public final class ParseTrees {

    public static class ArgumentsExpressionContext extends ParserRuleContext {
    }

    public static class ArgumentsContext extends ParserRuleContext {
    }

    /** A terminal on line 1 at the given column. */
    public static TerminalNode tok(String text, int column) {
        CommonToken token = new CommonToken(1, text);
        token.setLine(1);
        token.setCharPositionInLine(column);
        return new TerminalNodeImpl(token);
    }

    /** Adds the children (a string becomes a terminal at column 0) and sets start and stop. */
    public static <T extends ParserRuleContext> T node(T ctx, Object... children) {
        for (Object child : children) {
            if (child instanceof ParserRuleContext rule) {
                rule.parent = ctx;
                ctx.addChild(rule);
            } else {
                ctx.addChild(child instanceof TerminalNode terminal ? terminal : tok((String) child, 0));
            }
        }
        ctx.start = edge(ctx.getChild(0), true);
        ctx.stop = edge(ctx.getChild(ctx.getChildCount() - 1), false);
        return ctx;
    }

    public static ParserRuleContext node(Object... children) {
        return node(new ParserRuleContext(), children);
    }

    private static Token edge(Object child, boolean start) {
        if (child instanceof ParserRuleContext rule) {
            return start ? rule.start : rule.stop;
        }
        return ((TerminalNode) child).getSymbol();
    }
}
