/*
 * Defines one shared HEIC format value that lists four format kinds.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class HeicImageFormat extends NamedListBase {
    public static final HeicImageFormat HEIC = new HeicImageFormat("HEIC", CollectionsKt.listOf(new FormatBase[]{
            StandardFormat.INSTANCE,
            ExtendedFormat.INSTANCE,
            LosslessFormat.INSTANCE,
            LossyCompressionType.INSTANCE
    }));

    public HeicImageFormat(String name, List formats) {
        super(name, formats);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any two HeicImageFormat instances count as equal, whatever name or list they hold, which
        // is why hashCode returns one fixed value.
        return other instanceof HeicImageFormat;
    }

    public int hashCode() {
        return 732357771;
    }

    public String toString() {
        // Differs in case from the name given to the HEIC constant.
        return "Heic";
    }
}
