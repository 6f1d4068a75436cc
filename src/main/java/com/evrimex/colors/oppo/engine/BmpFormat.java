/*
 * Defines the single BMP format constant, named "BMP" and built from a shared descriptor list.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class BmpFormat extends NamedListBase {
    public static final BmpFormat anamorphicBlock = new BmpFormat("BMP", equalizeCollector.anamorphicSampler(FormatDescriptor.anamorphicCell));

    @Override
    public final boolean equals(Object obj) {
        // Every BmpFormat equals every other BmpFormat whatever its name or pages, which matches
        // the constant hashCode.
        return this == obj || (obj instanceof BmpFormat);
    }

    @Override
    public final int hashCode() {
        return -1084759727;
    }

    @Override
    public final String toString() {
        return "Bmp";
    }

    public BmpFormat(String str, List pages) {
        super(str, pages);
    }
}
