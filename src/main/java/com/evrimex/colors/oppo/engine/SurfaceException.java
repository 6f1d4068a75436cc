/*
 * Decoder exception built from an IllegalStateException and codec info; the surface argument is
 * queried but not stored.
 */
package com.evrimex.colors.oppo.engine;

import android.view.Surface;

public final class SurfaceException extends DecoderException {
    public SurfaceException(IllegalStateException cause, CodecInfo codecInfo, Surface surface) {
        super(cause, codecInfo);
        System.identityHashCode(surface);
        if (surface != null) {
            surface.isValid();
        }
    }
}
