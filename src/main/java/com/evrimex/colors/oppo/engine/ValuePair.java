/*
 * Immutable pair of two possibly null values that compares equal to any PairMatcher with equal
 * first and second values.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class ValuePair implements PairMatcher {
    public final Object first;
    public final Object second;

    public ValuePair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object firstValue() {
        return this.first;
    }

    @Override
    public final Object secondValue() {
        return this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any PairMatcher implementation can match, not only ValuePair, and the comparisons are
        // null-safe.
        if (obj instanceof PairMatcher) {
            PairMatcher pairMatcher = (PairMatcher) obj;
            return Intrinsics.areEqual(this.first, pairMatcher.firstValue()) && Intrinsics.areEqual(this.second, pairMatcher.secondValue());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Nulls hash as 0: first "a" (hash 97) and second null give 97*31+0 = 3007.
        int hashCode = ((this.first != null ? this.first.hashCode() : 0) * 31) + (this.second != null ? this.second.hashCode() : 0);
        return hashCode;
    }
}
