/*
 * Immutable holder of a type variable and two types.
 */
package com.evrimex.colors.oppo.engine;

public final class SubscriptionPair {

    public final TypeVariable2 first;

    public final AbstractKotlinType second;
    public final AbstractKotlinType third;

    public SubscriptionPair(TypeVariable2 typeVariable2, AbstractKotlinType abstractKotlinType, AbstractKotlinType abstractKotlinType2) {
        // Only the second and third arguments are null-checked; the first may be null.
        abstractKotlinType.getClass();
        abstractKotlinType2.getClass();
        this.first = typeVariable2;
        this.second = abstractKotlinType;
        this.third = abstractKotlinType2;
    }
}
