/*
 * Immutable value combining a nullability mode, a mutability, a definitely-not-null flag and two
 * for-warning flags; equals, hashCode and toString each cover all five fields. The static block
 * creates the companion and DEFAULT, whose nullability and mutability are null and whose flags are
 * all false.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class JavaTypeQualifiers {

    public static final JavaTypeQualifiersCompanion Companion;

    public static final JavaTypeQualifiers DEFAULT;

    /**
     * May be null, as in DEFAULT; equals and hashCode tolerate null here and in mutability.
     */
    public final NullabilityMode2 nullability;

    public final Mutability mutability;

    public final boolean definitelyNotNull;

    public final boolean isNullabilityQualifierForWarning;

    public final boolean isMutabilityQualifierForWarning;

    static {
        final JavaTypeQualifiersCompanion companion = new JavaTypeQualifiersCompanion();
        Companion = companion;
        DEFAULT = new JavaTypeQualifiers(null, false);
    }


    public JavaTypeQualifiers(NullabilityMode2 nullabilityMode2, Mutability mutability, boolean definitelyNotNull, boolean isNullabilityQualifierForWarning, boolean isMutabilityQualifierForWarning) {
        this.nullability = nullabilityMode2;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
        this.isNullabilityQualifierForWarning = isNullabilityQualifierForWarning;
        this.isMutabilityQualifierForWarning = isMutabilityQualifierForWarning;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof JavaTypeQualifiers)) {
                return false;
            }
            JavaTypeQualifiers javaTypeQualifiers = (JavaTypeQualifiers) obj;
            // Nullability and mutability are compared with !=, that is by reference, so two
            // qualifiers match only when both fields hold the same instance or are both null.
            if (this.nullability != javaTypeQualifiers.nullability || this.mutability != javaTypeQualifiers.mutability || this.definitelyNotNull != javaTypeQualifiers.definitelyNotNull || this.isNullabilityQualifierForWarning != javaTypeQualifiers.isNullabilityQualifierForWarning || this.isMutabilityQualifierForWarning != javaTypeQualifiers.isMutabilityQualifierForWarning) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        NullabilityMode2 nullabilityMode2 = this.nullability;
        // Folds the fields in declaration order with multiplier 31, null counting as 0 and each
        // boolean as 1231 for true or 1237 for false (Objects.hashCode boxes it to Boolean). For
        // DEFAULT: 0, then 1237, then 1237*31+1237 = 39584, then 39584*31+1237 = 1228341.
        int hashCode = (nullabilityMode2 == null ? 0 : nullabilityMode2.hashCode()) * 31;
        Mutability mutability = this.mutability;
        return Boolean.hashCode(this.isMutabilityQualifierForWarning) + ((Objects.hashCode(this.isNullabilityQualifierForWarning) + ((Objects.hashCode(this.definitelyNotNull) + ((hashCode + (mutability != null ? mutability.hashCode() : 0)) * 31)) * 31)) * 31);
    }

    public String toString() {
        NullabilityMode2 nullabilityMode2 = this.nullability;
        Mutability mutability = this.mutability;
        boolean z = this.definitelyNotNull;
        return "JavaTypeQualifiers(nullability=" + nullabilityMode2 + ", mutability=" + mutability + ", definitelyNotNull=" + z + ", isNullabilityQualifierForWarning=" + this.isNullabilityQualifierForWarning + ", isMutabilityQualifierForWarning=" + this.isMutabilityQualifierForWarning + ")";
    }

    /**
     * Leaves mutability null and both warning flags false, so new JavaTypeQualifiers(null, false)
     * equals DEFAULT.
     */
    public JavaTypeQualifiers(NullabilityMode2 nullabilityMode2, boolean z) {
        this(nullabilityMode2, null, z, false, false);
    }
}
