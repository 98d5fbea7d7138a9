package com.couchbase.rosetta.check.extractors;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * An identifier as declared in parsed source.
 *
 * @param definition the parse tree node of its declaration, or null when it is not known
 */
public record IdentifierInfo(ParserRuleContext definition) {
}
