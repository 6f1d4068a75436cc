/*
 * Holds two nullable values as an immutable, serializable pair with value equality: two pairs
 * match when both slots compare equal, with null equal to null.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class AnyPair implements Serializable {
    public final Object first;
    public final Object second;

    public AnyPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Bit 1 of i keeps the old first and bit 2 keeps the old second; for example i = 3 yields a
     * pair equal to the original, while i = 0 takes both arguments.
     */
    public static AnyPair copy$default(AnyPair anyPair, Float f, Object obj2, int i) {
        Object obj = (i & 1) != 0 ? anyPair.first : f;
        if ((i & 2) != 0) {
            obj2 = anyPair.second;
        }
        return new AnyPair(obj, obj2);
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        // The first hash is multiplied by 31 and the second is added, with null counting as 0, so
        // (null, null) hashes to 0.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnyPair)) {
            return false;
        }
        AnyPair anyPair = (AnyPair) other;
        if (!Intrinsics.areEqual(this.first, anyPair.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, anyPair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
