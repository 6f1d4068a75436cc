/*
 * Immutable record of a default nullability setting: a qualifier with migration status, the
 * collection of types it applies to, and three boolean preferences. The short constructor derives
 * the booleans from the qualifier and from bits in an int flags value; the long constructor stores
 * all five values as given. equals, hashCode and toString all cover the same five fields in
 * declaration order.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class JavaDefaultQualifiers {
    public final WithMigrationStatus nullabilityQualifier;
    public final Collection qualifierApplicabilityTypes;
    public final boolean definitelyNotNull;
    public final boolean preferQualifierOverBound;
    public final boolean preferQualifierOverSupertype;

    /**
     * definitelyNotNull is true exactly when the qualifier's mode is NOT_NULL; a preference is
     * true when its flag bit is clear. Example: flags 8 gives preferQualifierOverBound false and
     * preferQualifierOverSupertype true; flags 24 makes both false; flags 0 makes both true. Other
     * bits are ignored, and withMigrationStatus must be non-null.
     */
    public JavaDefaultQualifiers(WithMigrationStatus withMigrationStatus, Collection collection, int flags) {
        this(withMigrationStatus, collection, withMigrationStatus.qualifier == NullabilityMode2.NOT_NULL, (flags & 8) == 0, (flags & 16) == 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JavaDefaultQualifiers)) {
            return false;
        }
        JavaDefaultQualifiers javaDefaultQualifiers = (JavaDefaultQualifiers) obj;
        // Reference fields are compared null-safely with Intrinsics.areEqual; the three booleans
        // must match exactly, so the same qualifier and types with a different flag are unequal.
        if (!Intrinsics.areEqual(this.nullabilityQualifier, javaDefaultQualifiers.nullabilityQualifier) || !Intrinsics.areEqual(this.qualifierApplicabilityTypes, javaDefaultQualifiers.qualifierApplicabilityTypes) || this.definitelyNotNull != javaDefaultQualifiers.definitelyNotNull || this.preferQualifierOverBound != javaDefaultQualifiers.preferQualifierOverBound || this.preferQualifierOverSupertype != javaDefaultQualifiers.preferQualifierOverSupertype) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order, starting from nullabilityQualifier times 31 plus the
        // collection's hash; both reference fields must be non-null here even though equals
        // tolerates nulls. The collection's own hashCode is used, so its element order matters
        // only if that collection type makes it matter.
        return Boolean.hashCode(this.preferQualifierOverSupertype) + EngineHelpers.accumulateBoolean(EngineHelpers.accumulateBoolean((this.qualifierApplicabilityTypes.hashCode() + (this.nullabilityQualifier.hashCode() * 31)) * 31, 31, this.definitelyNotNull), 31, this.preferQualifierOverBound);
    }

    @Override
    public final String toString() {
        return "JavaDefaultQualifiers(nullabilityQualifier=" + this.nullabilityQualifier + ", qualifierApplicabilityTypes=" + this.qualifierApplicabilityTypes + ", definitelyNotNull=" + this.definitelyNotNull + ", preferQualifierOverBound=" + this.preferQualifierOverBound + ", preferQualifierOverSupertype=" + this.preferQualifierOverSupertype + ")";
    }

    /**
     * Stores the collection reference without copying, so later changes to it show up in equals
     * and hashCode.
     */
    public JavaDefaultQualifiers(WithMigrationStatus nullabilityQualifier, Collection qualifierApplicabilityTypes, boolean definitelyNotNull, boolean preferQualifierOverBound, boolean preferQualifierOverSupertype) {
        this.nullabilityQualifier = nullabilityQualifier;
        this.qualifierApplicabilityTypes = qualifierApplicabilityTypes;
        this.definitelyNotNull = definitelyNotNull;
        this.preferQualifierOverBound = preferQualifierOverBound;
        this.preferQualifierOverSupertype = preferQualifierOverSupertype;
    }
}
