/*
 * Defines the Lossless export format as INSTANCE, named "HEIF Lossless" with an empty type list.
 * Any two LosslessFormat objects are equal whatever their name or types, so hashCode returns a
 * fixed constant to stay consistent with equals; toString ignores the name as well.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.collections.EmptyList;

public final class LosslessFormat extends ExportFormat {
    public static final LosslessFormat INSTANCE = new LosslessFormat("HEIF Lossless", EmptyList.INSTANCE);

    public LosslessFormat(String name, List types) {
        super(name, types);
    }

    @Override
    public final String toString() {
        return "Lossless";
    }

    @Override
    public final int hashCode() {
        return 1026832199;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LosslessFormat)) {
            return false;
        }
        return true;
    }
}
