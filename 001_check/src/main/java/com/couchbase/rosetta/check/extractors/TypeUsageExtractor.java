package com.couchbase.rosetta.check.extractors;

/**
 * Finds type usages in the sources of one language; registered by its language name.
 */
public interface TypeUsageExtractor {

    /** The language this extractor reads, such as {@code "java"}. */
    String language();
}
