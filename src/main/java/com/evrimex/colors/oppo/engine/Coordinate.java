/*
 * Holds a pair of strings, data and center, which CoordinateSerializer encodes and decodes, with
 * equality based on both fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Metadata;

@Metadata
public final class Coordinate {
    public static final CoordinateCompanion Companion = new CoordinateCompanion();
    public final String center;
    public final String data;

    /**
     * seen is a bit mask of the decoded fields, with bit 1 for data and bit 2 for center. Unless
     * both bits are set, a missing-field exception is raised using the mask and the serializer's
     * descriptor.
     */
    public Coordinate(int seen, String data, String center) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CoordinateSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.data = data;
            this.center = center;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Coordinate)) {
            return false;
        }
        Coordinate coordinate = (Coordinate) obj;
        if (Intrinsics.areEqual(this.data, coordinate.data) && Intrinsics.areEqual(this.center, coordinate.center)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines data's hash times 31 with center's hash, which covers the same two fields that
        // equals compares.
        return this.center.hashCode() + (this.data.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Coordinate(data=" + this.data + ", center=" + this.center + ")";
    }
}
