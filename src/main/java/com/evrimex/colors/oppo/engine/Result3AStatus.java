/*
 * Value type pairing a status byte with optional frame metadata, with equality, hashing and text
 * derived from both.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class Result3AStatus {
    public final byte status;
    public final CompositeLayerHandler frameMetadata;

    public Result3AStatus(int status, CompositeLayerHandler frameMetadata) {
        // The status is narrowed to a byte, so only the low eight bits survive: 257 becomes 1 and
        // 255 becomes -1.
        this.status = (byte) status;
        this.frameMetadata = frameMetadata;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result3AStatus)) {
            return false;
        }
        Result3AStatus other = (Result3AStatus) obj;
        return this.status == other.status && Intrinsics.areEqual(this.frameMetadata, other.frameMetadata);
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.status) * 31;
        // Null metadata contributes 0 to the hash, matching the null-tolerant equality check.
        return hashCode + (this.frameMetadata == null ? 0 : this.frameMetadata.hashCode());
    }

    public final String toString() {
        // Text nests the status as Status(value=n) inside Result3A(...), with the byte printed
        // sign-extended to int.
        return "Result3A(status=" + String.valueOf("Status(value=" + (int) this.status + ")") + ", frameMetadata=" + this.frameMetadata + ")";
    }
}
