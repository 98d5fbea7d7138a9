package com.couchbase.rosetta.check.extractors;

/**
 * The extractor registered for the {@code go} language.
 */
public class GoExtractor implements TypeUsageExtractor {

    @Override
    public String language() {
        return "go";
    }
}
