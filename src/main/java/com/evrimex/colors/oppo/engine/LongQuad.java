/*
 * Immutable four-long value with copy-with-override and value equality, where each component is
 * compared through PackedColor.sameValue.
 */
package com.evrimex.colors.oppo.engine;

public final class LongQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    // 16L marks an unspecified value, which keeps the current one
    public final LongQuad withDefaults(long first, long second, long third, long fourth) {
        // Example: withDefaults(16L, 5L, 16L, 16L) on (1,2,3,4) yields (1,5,3,4). Passing 16
        // always keeps the current component.
        long first$ = first != 16L ? first : this.first;
        long second$ = second != 16L ? second : this.second;
        long third$ = third != 16L ? third : this.third;
        long fourth$ = fourth != 16L ? fourth : this.fourth;
        return new LongQuad(first$, second$, third$, fourth$);

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Checks components in order and stops at the first that differs; null and non-LongQuad
        // arguments return false.
        return other instanceof LongQuad
                && PackedColor.sameValue(first, ((LongQuad) other).first)
                && PackedColor.sameValue(second, ((LongQuad) other).second)
                && PackedColor.sameValue(third, ((LongQuad) other).third)
                && PackedColor.sameValue(fourth, ((LongQuad) other).fourth);
    }

    @Override
    public final int hashCode() {
        // Starts from first's hash times 31, folds in second and third through HashSupport.mixLong
        // with multiplier 31, then adds fourth's hash.
        int hash = HashSupport.mixLong(HashSupport.mixLong(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
        return Long.hashCode(this.fourth) + hash;
    }

}
