/*
 * Singleton format named "WEBP Lossless" whose list holds a single SampleHolder around
 * StepRange(0, 100, 1).
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class LosslessWebpFormat extends FormatBase {

    public static final LosslessWebpFormat INSTANCE = new LosslessWebpFormat("WEBP Lossless", ListUtils.listOf(new SampleHolder(new StepRange(0, 100, 1))));

    /**
     * Any LosslessWebpFormat equals any other, so hashCode returns one fixed constant to stay
     * consistent with that.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LosslessWebpFormat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1350623035;
    }

    @Override
    public final String toString() {
        // Returns "Lossless", not the "WEBP Lossless" name passed to the superclass.
        return "Lossless";
    }

    public LosslessWebpFormat(String str, List list) {
        super(str, list);
    }
}
