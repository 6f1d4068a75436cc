/*
 * Immutable snapshot of two long values and a float factor, copied from a builder at construction.
 * Equality compares all three fields, and hashCode hashes the same three.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class MetricsSnapshot {
    public final long primaryValue;
    public final float factor;
    public final long secondaryValue;

    public MetricsSnapshot(MetricsSnapshotBuilder builder) {
        this.primaryValue = builder.primaryValue;
        this.factor = builder.factor;
        this.secondaryValue = builder.secondaryValue;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once; otherwise the other object must be a MetricsSnapshot
        // whose three fields all match by ==.
        if (this != o) {
            if (!(o instanceof MetricsSnapshot)) {
                return false;
            }
            MetricsSnapshot other = (MetricsSnapshot) o;
            if (this.primaryValue == other.primaryValue && this.factor == other.factor && this.secondaryValue == other.secondaryValue) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Long.valueOf(this.primaryValue), Float.valueOf(this.factor), Long.valueOf(this.secondaryValue));
    }
}
