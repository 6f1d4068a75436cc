/*
 * Wraps a camera Image and copies its format, size and timestamp into final fields when
 * constructed, so toString reads them without querying the image again. unwrapAs hands out the
 * image or its hardware buffer by type key, and close releases the image.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.HardwareBuffer;
import android.media.Image;

public final class ImageHolder implements CloseableResource {

    public final Image image;
    public final int format;
    public final int width;
    public final int height;
    public final long timestamp;
 
    public ImageHolder(Image image) {
        this.image = image;
        this.format = image.getFormat();
        this.width = image.getWidth();
        this.height = image.getHeight();
        this.timestamp = image.getTimestamp();
    }

    // Returns the wrapped image, or its hardware buffer, for the requested type
    @Override
    public final Object unwrapAs(ClassKey type) {
        // Throws NullPointerException when type is null, before any key lookup.
        type.getClass();
        ClassKeyResolver resolver = ClassKeyRegistry.resolver;
        if (type.equals(resolver.keyOf(Image.class))) {
            return image;
        }
        if (type.equals(resolver.keyOf(HardwareBuffer.class))) {
            Object object = image.getHardwareBuffer();
            return object;
        }
        // Any other key yields null rather than an exception.
        return null;
    }

    @Override
    public final void close() {
        image.close();
    }

    @Override
    public final String toString() {
        return "Image-" + ImageFormatNames.nameOf(format) + "-w" + width + "h" + height + "-t" + timestamp;
    }

}
