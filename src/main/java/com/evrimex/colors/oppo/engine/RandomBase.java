package com.evrimex.colors.oppo.engine;

public abstract class RandomBase {
    public static final RandomGenerator generator;

    static {
        Integer sdkVersion = AndroidSdkVersion.sdkVersion;
        // The provider is chosen once, at class load. A null SDK version picks LegacyProvider, as
        // 34 and above do.
        generator = (sdkVersion != null && sdkVersion.intValue() < 34) ? (RandomGenerator) new RandomProvider() : (RandomGenerator) new LegacyProvider();
    }

    public RandomBase() {}

    /** Generate an [Int] random number using next [bitCount] random bits. */
    public int nextBits(int bitCount) {
        return generator.nextBits(bitCount);
    }

    /** Returns the next random [Float] uniformly distributed between zero (inclusively) and one (exclusively). */
    public float nextFloat() {
        // The largest result is 16777215 / 16777216, so the value stays below 1.
        return nextBits(24) / ((float) (1 << 24));
    }

    /** Returns the next random [Int]. */
    public int nextInt() {
        return generator.nextInt();
    }

    /** Returns the next random [Long]. */
    public long nextLong() {
        return ((long) nextInt() << 32) + nextInt();
    }

    /** Generates a random number between 0 and 999. */
    public long nextLongSafe() {
        return nextBoundedLong();
    }

    /**
     * Generates a random number between 0 and 999, redrawing values from the
     * incomplete last bucket so that the result stays uniform.
     */
    public long nextBoundedLong() {
        long value;
        long remainder;
        do {
            // The unsigned shift keeps value non-negative before taking the remainder.
            value = nextLong() >>> 1;
            remainder = value % 1000L;
        } while (value - remainder + 999L < 0L);
        return remainder;
    }

    public RandomBase(int ignored) {}
}
