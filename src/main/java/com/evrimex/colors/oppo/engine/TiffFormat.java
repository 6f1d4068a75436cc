/*
 * A single "TIFF" format group that lists two format entries.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TiffFormat extends NamedListBase {
    public static final TiffFormat INSTANCE = new TiffFormat("TIFF", CollectionsKt.listOf(new FormatBase[]{PrimaryTiffFormat.INSTANCE, TiffFormat2.INSTANCE}));

    @Override
    public final boolean equals(Object obj) {
        // Every TiffFormat counts as equal, and the constant hash code matches that.
        return this == obj || (obj instanceof TiffFormat);
    }

    @Override
    public final int hashCode() {
        return 732719017;
    }

    @Override
    public final String toString() {
        // Returns fixed text that does not depend on the name given to the constructor.
        return "Tiff";
    }

    public TiffFormat(String name, List list) {
        super(name, list);
    }
}
