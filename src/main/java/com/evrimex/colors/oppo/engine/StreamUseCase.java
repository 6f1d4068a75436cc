/*
 * Wraps one long Key with value equality: equals compares Key only against another StreamUseCase,
 * and hashCode hashes Key alone.
 */
package com.evrimex.colors.oppo.engine;

public final class StreamUseCase {
    public static final StreamUseCaseCompanion Companion = new StreamUseCaseCompanion();
    public final long Key;

    public StreamUseCase(long v) {
        this.Key = v;
    }

    /**
     * Compares raw longs, so keys can be tested without creating wrapper instances.
     */
    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StreamUseCase) {
            long other = ((StreamUseCase) obj).Key;
            if (this.Key == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low halves together, so Key 5 hashes to 5.
        return Long.hashCode(this.Key);
    }

    @Override
    public final String toString() {
        return "StreamUseCase(value=" + this.Key + ")";
    }
}
