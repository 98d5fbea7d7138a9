package com.couchbase.rosetta.check.extractors;

/**
 * The extractor registered for the {@code java} language.
 */
public class JavaExtractor implements TypeUsageExtractor {

    @Override
    public String language() {
        return "java";
    }
}
