package com.couchbase.rosetta.check.vsa;

import com.couchbase.rosetta.check.violations.RosettaCheck;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.SplittableRandom;

/**
 * Encodes rules as binary hypervectors: each field that a rule matches on is bound (XOR) to its
 * role vector, and the bound pairs are bundled by bitwise majority.
 */
public final class VsaEncoder {

    /** Number of bits of every hypervector. */
    public static final int DIMENSION = 8192;

    private VsaEncoder() {
    }

    /** Encodes the fields a rule matches on; equal rules give equal vectors. */
    public static HyperVector encodeRule(RosettaCheck rule) {
        String[][] fields = {
            {"objectType", rule.objectType()},
            {"objectMember", rule.objectMember()},
            {"pattern", rule.pattern()},
            {"argumentPattern", rule.argumentPattern()},
            {"matchArgumentType", rule.matchArgumentType()},
        };
        List<long[]> bound = new ArrayList<>();
        for (String[] field : fields) {
            if (field[1] != null) {
                long[] role = symbol("role:" + field[0]);
                long[] value = symbol(field[1]);
                for (int i = 0; i < role.length; i++) {
                    role[i] ^= value[i];
                }
                bound.add(role);
            }
        }
        // An odd count leaves no ties: a fixed vector joins an even count.
        if (bound.size() % 2 == 0) {
            bound.add(symbol("tie"));
        }
        long[] result = new long[DIMENSION / 64];
        for (int bit = 0; bit < DIMENSION; bit++) {
            int ones = 0;
            for (long[] vector : bound) {
                ones += (int) (vector[bit / 64] >>> (bit % 64)) & 1;
            }
            if (ones * 2 > bound.size()) {
                result[bit / 64] |= 1L << (bit % 64);
            }
        }
        return new HyperVector(result);
    }

    /** The pseudo-random vector of a symbol, seeded from its text (64-bit FNV-1a). */
    private static long[] symbol(String text) {
        long seed = 0xcbf29ce484222325L;
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            seed = (seed ^ (b & 0xff)) * 0x100000001b3L;
        }
        SplittableRandom random = new SplittableRandom(seed);
        long[] bits = new long[DIMENSION / 64];
        for (int i = 0; i < bits.length; i++) {
            bits[i] = random.nextLong();
        }
        return bits;
    }
}
