package com.couchbase.rosetta.check.extractors;

/**
 * The extractor registered for the {@code javascript} language.
 */
public class JavaScriptExtractor implements TypeUsageExtractor {

    @Override
    public String language() {
        return "javascript";
    }
}
