package com.couchbase.rosetta.check.vsa;

/**
 * A binary hypervector of {@link VsaEncoder#DIMENSION} bits.
 */
public final class HyperVector {

    final long[] bits;

    HyperVector(long[] bits) {
        this.bits = bits;
    }

    /**
     * Similarity as the share of bits in which the two vectors agree: 1.0 for identical vectors,
     * about 0.5 for unrelated ones and 0.0 for complementary ones.
     */
    public double similarity(HyperVector other) {
        int differing = 0;
        for (int i = 0; i < bits.length; i++) {
            differing += Long.bitCount(bits[i] ^ other.bits[i]);
        }
        return 1.0 - (double) differing / VsaEncoder.DIMENSION;
    }
}
