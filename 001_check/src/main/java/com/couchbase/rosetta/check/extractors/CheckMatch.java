package com.couchbase.rosetta.check.extractors;

import com.couchbase.rosetta.check.violations.RosettaCheck;

/**
 * A rule together with the identifier usage that it matched.
 */
public record CheckMatch(RosettaCheck check, IdentifierUsageInfo match) {
}
