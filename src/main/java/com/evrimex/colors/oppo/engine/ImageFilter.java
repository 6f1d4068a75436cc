/*
 * Immutable value that pairs a name with a GlFilter and a preview bitmap; equals, hashCode and
 * toString all use all three fields.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

public final class ImageFilter {
    public final GlFilter filter;
    public final String name;
    public final Bitmap previewBitmap;

    public ImageFilter(String name, GlFilter filter, Bitmap previewBitmap) {
        this.name = name;
        this.filter = filter;
        this.previewBitmap = previewBitmap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageFilter)) {
            return false;
        }
        ImageFilter imageFilter = (ImageFilter) other;
        // Calls equals on each field of this object, so none of them may be null.
        return this.name.equals(imageFilter.name) && this.filter.equals(imageFilter.filter) && this.previewBitmap.equals(imageFilter.previewBitmap);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a 31 multiplier in the order name, filter, previewBitmap, in
        // step with equals.
        return this.previewBitmap.hashCode() + ((this.filter.hashCode() + (this.name.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ImageFilter(name=" + this.name + ", filter=" + this.filter + ", previewBitmap=" + this.previewBitmap + ")";
    }
}
