package com.couchbase.rosetta.check.extractors;

/**
 * The extractor registered for the {@code dotnet} language.
 */
public class DotNetExtractor implements TypeUsageExtractor {

    @Override
    public String language() {
        return "dotnet";
    }
}
