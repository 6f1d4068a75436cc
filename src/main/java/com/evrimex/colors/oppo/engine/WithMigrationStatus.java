/*
 * Immutable value pairing an arbitrary qualifier with a warning-only flag, with value equality,
 * hashing and a copy helper that replaces either field.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class WithMigrationStatus {
    public final Object qualifier;
    public final boolean isForWarningOnly;

    public WithMigrationStatus(Object qualifier, boolean isForWarningOnly) {
        this.qualifier = qualifier;
        this.isForWarningOnly = isForWarningOnly;
    }

    /**
     * In mask, bit 1 keeps the existing qualifier and bit 2 keeps the existing flag; for example,
     * mask 1 gives a copy with the old qualifier and the isForWarningOnly passed in.
     */
    public static WithMigrationStatus copy$default(WithMigrationStatus withMigrationStatus, Object qualifier, boolean isForWarningOnly, int mask) {
        if ((mask & 1) != 0) {
            qualifier = withMigrationStatus.qualifier;
        }
        if ((mask & 2) != 0) {
            isForWarningOnly = withMigrationStatus.isForWarningOnly;
        }
        withMigrationStatus.getClass();
        return new WithMigrationStatus(qualifier, isForWarningOnly);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithMigrationStatus)) {
            return false;
        }
        WithMigrationStatus withMigrationStatus = (WithMigrationStatus) obj;
        // Intrinsics.areEqual treats two null qualifiers as equal, so null qualifiers compare
        // without throwing.
        if (!Intrinsics.areEqual(this.qualifier, withMigrationStatus.qualifier)) {
            return false;
        }
        return this.isForWarningOnly == withMigrationStatus.isForWarningOnly;
    }

    @Override
    public final int hashCode() {
        int i;
        Object obj = this.qualifier;
        if (obj == null) {
            i = 0;
        } else {
            i = obj.hashCode();
        }
        // A null qualifier hashes as 0, so (null, true) gives 0*31 + Boolean.hashCode(true) =
        // 1231.
        return Boolean.hashCode(this.isForWarningOnly) + (i * 31);
    }

    @Override
    public final String toString() {
        return "WithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.isForWarningOnly + ")";
    }
}
