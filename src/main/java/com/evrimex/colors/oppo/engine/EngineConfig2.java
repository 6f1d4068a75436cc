/*
 * Holds four configuration values copied from an EngineSource, with value-based equality and
 * hashing.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

public final class EngineConfig2 {
    public final String key;
    public final EngineFlags config;
    public final String label;
    public final EngineKind mode;

    public EngineConfig2(EngineSource builder) {
        // Each field is cast from the builder, so a builder field of the wrong type throws
        // ClassCastException here.
        this.key = (String) builder.key;
        this.config = (EngineFlags) builder.config;
        this.label = (String) builder.label;
        this.mode = (EngineKind) builder.mode;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof EngineConfig2)) {
            return false;
        }
        EngineConfig2 other = (EngineConfig2) object;
        // Only key, config, label and mode differ between instances; every other comparison pairs
        // null with null.
        return ObjectsUtil.equal(this.key, other.key) && ObjectsUtil.equal(null, null) && ObjectsUtil.equal(this.config, other.config) && ObjectsUtil.equal(null, null) && ObjectsUtil.equal(this.label, other.label) && ObjectsUtil.equal(this.mode, other.mode) && ObjectsUtil.equal(null, null) && ObjectsUtil.equal(null, null) && ObjectsUtil.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The nine-slot array matches the order used in equals. The null slots add 0 but still
        // shift the 31-based hash, so moving a field changes the resulting value.
        return Arrays.hashCode(new Object[]{this.key, null, this.config, null, this.label, this.mode, null, null, null});
    }
}
