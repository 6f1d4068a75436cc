/*
 * Value object wrapping one transform function, built from an IdentifierClient of variant 24;
 * equality and hashing follow that function, and the text form reports past and future as 0.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class MetadataTransform {
    public final MeasureScope3 transformFn;

    public MetadataTransform() {
        IdentifierClient transform = new IdentifierClient((byte) 24);
        this.transformFn = transform;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MetadataTransform) {
                MetadataTransform metadataTransform = (MetadataTransform) other;
                if (this.transformFn.equals(metadataTransform.transformFn)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The prefix is built from fixed zeros, (Objects.hashCode(0) + 0) * 31 = 0, so only
        // transformFn affects the hash.
        int result = (Objects.hashCode(0) + Integer.hashCode(0) * 31) * 31;
        return this.transformFn.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MetadataTransform(past=0, future=0, transformFn=" + this.transformFn + ")";
    }
}
