package com.couchbase.rosetta.check.extractors;

import org.antlr.v4.runtime.ParserRuleContext;

/**
 * One usage of an identifier found in parsed source.
 *
 * @param context    the parse tree node of the usage
 * @param identifier the identifier used, or null
 * @param memberName the member that the usage reaches, or null
 * @param sourceFile the file the usage stands in
 */
public record IdentifierUsageInfo(ParserRuleContext context, IdentifierInfo identifier,
                                  String memberName, String sourceFile) {
}
