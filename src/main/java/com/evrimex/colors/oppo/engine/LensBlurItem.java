/*
 * Immutable entry that pairs a bokeh shape with an image resource id and a name, with value
 * equality over all three fields.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.BokehShape;
import java.util.Objects;

public final class LensBlurItem {

    public final BokehShape bokehShape;
    public final int imageRes;
    public final String name;

    public LensBlurItem(BokehShape bokehShape, int i, String str) {
        this.bokehShape = bokehShape;
        this.imageRes = i;
        this.name = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LensBlurItem)) {
            return false;
        }
        LensBlurItem other = (LensBlurItem) obj;
        // bokehShape is compared with ==, and name.equals throws NullPointerException when this
        // item's name is null.
        return bokehShape == other.bokehShape && imageRes == other.imageRes && name.equals(other.name);
    }

    public int hashCode() {
        // Objects.hashCode on the boxed int gives the int itself; e.g. shape hash 1 and imageRes 5
        // give (31+5)*31 = 1116, plus the name hash.
        return name.hashCode() + ((Objects.hashCode(imageRes) + bokehShape.hashCode() * 31) * 31);
    }

    public String toString() {
        return "LensBlurItemData(bokehShape=" + bokehShape + ", imageRes=" + imageRes + ", name=" + name + ')';
    }
}
