/*
 * Immutable type descriptor that pairs a KClass fallback with a nullability flag and an optional
 * ClassLoaderRef, printed as "TypeInfo(...)". The constructor checks that a nullable kotlinType is
 * never paired with isNullable false. Once a kotlinType is present, equality, hashing and toString
 * all use it in place of the KClass. The KClass is used only when kotlinType is null.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

public final class CollectorState {

    public final KClass type;
    public final boolean isNullable;
    public final ClassLoaderRef kotlinType;

    public CollectorState(KClass fallbackType, boolean isNullable, ClassLoaderRef classLoaderRef) {
        fallbackType.getClass();
        this.type = fallbackType;
        this.isNullable = isNullable;
        this.kotlinType = classLoaderRef;
        // Rejects isNullable false paired with a kotlinType marked nullable; the throw null after
        // the helper call means construction cannot continue past a failed check.
        if (!this.isNullable && classLoaderRef != null && classLoaderRef.isMarkedNullable()) {
            ErrorUtils.throwIllegalArgument("TypeInfo for nullable kotlinType ", classLoaderRef, " must have isNullable set to true");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectorState)) {
            return false;
        }
        CollectorState collectorState = (CollectorState) obj;
        ClassLoaderRef otherKotlinType = collectorState.kotlinType;
        boolean otherNullable = collectorState.isNullable;
        boolean nullable = this.isNullable;
        boolean result = false;
        // Flags must match first; then two null kotlinTypes compare by KClass, otherwise
        // kotlinTypes compare directly, so this null and other non-null gives false.
        if (nullable != otherNullable) {
            return false;
        }
        if (this.kotlinType == null && otherKotlinType == null) {
            result = Intrinsics.areEqual(this.type, collectorState.type);
        } else {
            ClassLoaderRef ownKotlinType = this.kotlinType;
            if (ownKotlinType != null) {
                result = Intrinsics.areEqual(ownKotlinType, otherKotlinType);
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        ClassLoaderRef classLoaderRef = this.kotlinType;
        // Hash is kotlinType hash, or KClass hash when absent, times 31 plus the flag's hash,
        // matching what equals compares.
        return Boolean.hashCode(this.isNullable) + ((classLoaderRef != null ? classLoaderRef.hashCode() : this.type.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        Object shown = this.kotlinType;
        if (shown == null) {
            shown = this.type;
        }
        return "TypeInfo(" + shown + ')';
    }
}
