/*
 * Immutable pair of a variance and a type with value equality, where either part may be null, as
 * in EMPTY.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class KmTypeProjection {
    public static final ReservedHolder Companion = new ReservedHolder();
    public static final KmTypeProjection EMPTY = new KmTypeProjection(null, null);
    public final Variance variance;
    public final ModelFilter type;

    public KmTypeProjection(Variance variance, ModelFilter type) {
        this.variance = variance;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references are equal without comparing fields.
        if (this != obj) {
            if (!(obj instanceof KmTypeProjection)) {
                return false;
            }
            KmTypeProjection kmTypeProjection = (KmTypeProjection) obj;
            // Variance is compared with ==, so it matches only on the same instance, while type
            // uses null-safe equals.
            if (this.variance != kmTypeProjection.variance || !Intrinsics.areEqual(this.type, kmTypeProjection.type)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Variance variance = this.variance;
        // Null parts count as 0, so EMPTY hashes to 0 and a projection with a null type hashes to
        // 31 times the variance hash.
        int hash = (variance == null ? 0 : variance.hashCode()) * 31;
        ModelFilter type = this.type;
        return hash + (type != null ? type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "KmTypeProjection(variance=" + this.variance + ", type=" + this.type + ')';
    }
}
