/*
 * Immutable value of fourteen long parts that is compared and hashed as a whole. equals and
 * hashCode walk the parts in the same sequence, with a constant zero inserted after part2 and
 * after part9. Two instances are equal only when every pair of parts passes UnsignedLong.areEqual.
 */
package com.evrimex.colors.oppo.engine;

public final class IdPair {

    public final long part1;
    public final long part2;
    public final long part3;
    public final long part4;
    public final long part5;
    public final long part6;
    public final long part7;
    public final long part8;
    public final long part9;
    public final long part10;
    public final long part11;
    public final long part12;
    public final long part13;
    public final long part14;

    /**
     * Arguments are stored by position, not by parameter name. The first argument (half2) becomes
     * part1, the third (half1) becomes part3, and so on, until the fourteenth (half13) becomes
     * part14.
     */
    public IdPair(
        long half2, long half3, long half1, long half5,
        long half6, long half4, long half8, long half9,
        long half7, long half11, long half12, long half10,
        long half14, long half13
    ) {
        part1 = half2;
        part2 = half3;
        part3 = half1;
        part4 = half5;
        part5 = half6;
        part6 = half4;
        part7 = half8;
        part8 = half9;
        part9 = half7;
        part10 = half11;
        part11 = half12;
        part12 = half10;
        part13 = half14;
        part14 = half13;
    }

    // Two fixed zero slots take part in equality and hashing.
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The pattern match binds o only for IdPair instances, so null and other types return
        // false before any part is read.
        if (other == null || !(other instanceof IdPair o)) {
            return false;
        }
        if (UnsignedLong.areEqual(part1, o.part1)
            && UnsignedLong.areEqual(part2, o.part2)
            && UnsignedLong.areEqual(0L, 0L)
            && UnsignedLong.areEqual(part3, o.part3)
            && UnsignedLong.areEqual(part4, o.part4)
            && UnsignedLong.areEqual(part5, o.part5)
            && UnsignedLong.areEqual(part6, o.part6)
            && UnsignedLong.areEqual(part7, o.part7)
            && UnsignedLong.areEqual(part8, o.part8)
            && UnsignedLong.areEqual(part9, o.part9)
            && UnsignedLong.areEqual(0L, 0L)
            && UnsignedLong.areEqual(part10, o.part10)
            && UnsignedLong.areEqual(part11, o.part11)
            && UnsignedLong.areEqual(part12, o.part12)
            && UnsignedLong.areEqual(part13, o.part13)
            && UnsignedLong.areEqual(part14, o.part14)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones. So part1 = 1 starts the chain at
        // 31, while part1 = 4294967297 (high and low word both 1) folds to 0 and starts it at 0.
        int a = Long.hashCode(part1) * 31;
        int b = HashCodes.mixLong(a, 31, part2);
        int c = HashCodes.mixLong(b, 31, 0L);
        int d = HashCodes.mixLong(c, 31, part3);
        int e = HashCodes.mixLong(d, 31, part4);
        int f = HashCodes.mixLong(e, 31, part5);
        int g = HashCodes.mixLong(f, 31, part6);
        int h = HashCodes.mixLong(g, 31, part7);
        int i = HashCodes.mixLong(h, 31, part8);
        int j = HashCodes.mixLong(i, 31, part9);
        int k = HashCodes.mixLong(j, 31, 0L);
        int l = HashCodes.mixLong(k, 31, part10);
        int m = HashCodes.mixLong(l, 31, part11);
        int n = HashCodes.mixLong(m, 31, part12);
        int o = HashCodes.mixLong(n, 31, part13);
        // part14 is added without a further multiply by 31, so part14 = 5 adds 5 and part14 = 6
        // adds 6. Any change to this order or to the zero slots must be mirrored in equals, so
        // that equal instances keep equal hashes.
        return Long.hashCode(part14) + o;
    }
}
