package com.couchbase.rosetta.check.extractors;

/**
 * The extractor registered for the {@code typescript} language.
 */
public class TypeScriptExtractor implements TypeUsageExtractor {

    @Override
    public String language() {
        return "typescript";
    }
}
