/*
 * Singleton format descriptor named "PNG Lossless" with an empty codec list and a false flag.
 * Equality depends only on type, so any two instances are equal, and the constant hash code keeps
 * hashing consistent with that.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.collections.EmptyList;

public final class LosslessPngFormat extends FormatBase {

    public static final LosslessPngFormat INSTANCE = new LosslessPngFormat("PNG Lossless", EmptyList.INSTANCE, false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LosslessPngFormat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1418109110;
    }

    @Override
    public final String toString() {
        // Returns a short label that differs from the name passed to the superclass.
        return "Lossless";
    }

    public LosslessPngFormat(String name, List codecs, boolean flag) {
        super(name, codecs, flag);
    }
}
