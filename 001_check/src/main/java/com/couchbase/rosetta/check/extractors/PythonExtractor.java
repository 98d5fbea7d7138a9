package com.couchbase.rosetta.check.extractors;

/**
 * The extractor registered for the {@code python} language.
 */
public class PythonExtractor implements TypeUsageExtractor {

    @Override
    public String language() {
        return "python";
    }
}
