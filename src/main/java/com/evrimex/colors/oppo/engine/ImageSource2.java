/*
 * Carries one image's name, path, source and pixel size as immutable fields, plus a mutable Bitmap
 * attached later through setBitmap. The constructor never sets the bitmap, so getBitmap returns
 * null until a caller stores one.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

public final class ImageSource2 {
    public final int width;
    public final int height;
    public final String name;
    public final String path;
    public final String source;
    public Bitmap bitmap;

    /**
     * Parameter order is name, width, path, source, height, so width and height are not adjacent;
     * swapping them at a call site compiles silently.
     */
    public ImageSource2(String name, int width, String path, String source, int height) {
        this.width = width;
        this.height = height;
        this.name = name;
        this.path = path;
        this.source = source;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final String getPath() {
        return this.path;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
