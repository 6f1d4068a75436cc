/*
 * Only draw acts on anything. The other four members report properties, and each implementation
 * chooses how it measures its pixel size and estimates the byte count that getSize returns.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Canvas;

/**
 * An image the loader hands to its targets and results (SuccessResult.image, ErrorResult.image,
 * Target.onStart/onSuccess/onError): its pixel size, its estimated size in bytes, whether it may be
 * shared between requests, and how it draws itself. DrawableImage wraps a Drawable as one.
 */
public interface DrawableSurface {
    int getWidth();

    int getHeight();

    long getSize();

    boolean isShareable();

    void draw(Canvas canvas);
}
