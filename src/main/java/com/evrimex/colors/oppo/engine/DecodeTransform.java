/*
 * Serves as the output buffer for ImageDecoder and holds one decoded bitmap; clear resets it for
 * reuse, and release hands it back to the decoder that created it.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

public final class DecodeTransform extends DecoderOutput {
    /**
     * Set by ImageDecoder.decode and null after clear.
     */
    public Bitmap decoderEngine;
    public final ImageDecoder estimator;

    @Override
    public final void clear() {
        this.decoderEngine = null;
        this.flags = 0;
        this.timeUs = 0L;
        this.skipped = false;
    }

    @Override
    public final void release() {
        this.estimator.releaseOutputBuffer(this);
    }

    public DecodeTransform(ImageDecoder estimator) {
        this.estimator = estimator;
    }
}
