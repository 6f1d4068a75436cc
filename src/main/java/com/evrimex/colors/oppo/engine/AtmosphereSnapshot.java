/*
 * Holds one immutable snapshot of the editor's filter, its parameters and an optional mask byte
 * array, along with the creation time. Equality and hashing cover only the filter, params and mask
 * contents, so two snapshots taken at different times can compare equal.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

import renrevik.ui.image.atmosphere.model.AtmosphereFilterType;
import renrevik.ui.image.atmosphere.model.AtmosphereParams;
import kotlin.jvm.internal.Intrinsics;

public final class AtmosphereSnapshot {
    public final AtmosphereFilterType filter;
    public final AtmosphereParams params;
    public final byte[] maskData;
    public final long timestamp;

    /**
     * The timestamp is read from the wall clock before any field is assigned and cannot be
     * supplied by the caller.
     */
    public AtmosphereSnapshot(AtmosphereFilterType filter, AtmosphereParams params, byte[] maskData) {
        long currentTimeMillis = System.currentTimeMillis();
        this.filter = filter;
        this.params = params;
        // The caller's array is kept as is, so any later write to it changes this snapshot's
        // equality and hash code.
        this.maskData = maskData;
        timestamp = currentTimeMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only an object of exactly this class can be equal. A null argument yields a null class
        // and returns false.
        Class<?> otherClass = other != null ? other.getClass() : null;
        if (!AtmosphereSnapshot.class.equals(otherClass)) {
            return false;
        }
        AtmosphereSnapshot snapshot = (AtmosphereSnapshot) other;
        // Filters are compared by reference, not with equals.
        if (filter != snapshot.filter) {
            return false;
        }
        // Params are compared by a null-safe equals, so two null params count as equal.
        if (!Intrinsics.areEqual(params, snapshot.params)) {
            return false;
        }
        byte[] otherMaskData = snapshot.maskData;
        byte[] ownMaskData = this.maskData;
        // A null mask equals only another null mask. Non-null masks must match byte for byte,
        // including length.
        if (ownMaskData != null) {
            if (otherMaskData == null) {
                return false;
            }
            if (!Arrays.equals(ownMaskData, otherMaskData)) {
                return false;
            }
        } else if (otherMaskData != null) {
            return false;
        }
        return true;
    }

    // The timestamp is not part of equality or the hash code
    @Override
    public final int hashCode() {
        // filter and params must be non-null here. For example, filter hash 1, params hash 2 and a
        // null mask give (2 + 1 * 31) * 31 = 1023.
        int result = filter.hashCode() * 31;
        int withParams = (params.hashCode() + result) * 31;
        byte[] maskData = this.maskData;
        return withParams + (maskData != null ? Arrays.hashCode(maskData) : 0);
    }

    @Override
    public final String toString() {
        // The mask is printed element by element, and a null mask prints as null.
        String maskText = Arrays.toString(maskData);
        return "AtmosphereSnapshot(filter=" + filter + ", params=" + params + ", maskData=" + maskText
                + ", timestamp=" + timestamp + ")";
    }
}
