package com.couchbase.rosetta.check.violations;

/**
 * How a rule's pattern relates to the model: supported as it is, or not.
 */
public enum Verdict {
    SUPPORTED,
    UNSUPPORTED;

    /**
     * Reads a rule's {@code verdict:} value.
     *
     * @param value the YAML value, or null when the key is absent
     * @return {@link #UNSUPPORTED} for null, otherwise the constant of that name in any case
     * @throws IllegalArgumentException when the value names no constant
     */
    public static Verdict parse(Object value) {
        if (value == null) {
            return UNSUPPORTED;
        }
        for (Verdict verdict : values()) {
            if (verdict.name().equalsIgnoreCase(String.valueOf(value))) {
                return verdict;
            }
        }
        throw new IllegalArgumentException("Unknown verdict '" + value + "'");
    }
}
