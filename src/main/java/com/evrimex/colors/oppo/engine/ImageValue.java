/*
 * Pairs an image with a map of extras, and equality, hashing and toString all use both parts. The
 * one-argument constructor uses an empty map.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class ImageValue {
    public final DrawableSurface image;
    public final Map extras;

    public ImageValue(DrawableSurface image, Map map) {
        this.image = image;
        extras = MapUtils.copyOf(map);
    }

    public ImageValue(DrawableSurface weight) {
        this(weight, MapsKt.emptyMap());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ImageValue) {
            ImageValue other = (ImageValue) o;
            DrawableSurface otherImage = other.image;
            // Intrinsics.areEqual accepts nulls, so two values with null images can still be
            // equal.
            return Intrinsics.areEqual(image, otherImage) && Intrinsics.areEqual(extras, other.extras);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the image hash times 31 plus the extras hash. A null image throws here, even
        // though equals accepts it.
        return extras.hashCode() + (image.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Value(image=" + image + ", extras=" + extras + ")";
    }
}
