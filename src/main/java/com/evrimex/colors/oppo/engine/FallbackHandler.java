/*
 * Handles an error by trying to resolve it through a Pixel found from the grid. If that fails, it
 * nudges the codec once and tries again. If the retry also fails, it throws an error built by the
 * filter.
 */
package com.evrimex.colors.oppo.engine;

public final class FallbackHandler extends ErrorObserver {
    public final Disposable2 filter;
    public final Object holder;
    public final Pixel grid;
    public final FrameState frame;

    public FallbackHandler(Disposable2 disposable2, FrameState frameState, Pixel pixel, Object obj) {
        this.filter = disposable2;
        this.frame = frameState;
        this.grid = pixel;
        this.holder = obj;
    }

    @Override
    public final boolean isRecoverable() {
        // Always reports that this observer cannot recover.
        return false;
    }

    @Override
    public final void onError(Throwable th) {
        Pixel findPixel = Disposable2.findPixel(this.grid);
        Disposable2 disposable2 = this.filter;
        FrameState frameState = this.frame;
        Object obj = this.holder;
        // Handling fails either when no pixel is found or when tryHandle returns false.
        if (findPixel == null || !disposable2.tryHandle(frameState, findPixel, obj)) {
            Codec codec = frameState.codec;
            ByteFieldBase byteFieldBase = new ByteFieldBase(2);
            // Sends a fresh ByteFieldBase(2) to the codec before the second lookup, so the retry
            // can see a pixel that did not exist before.
            codec.accept(byteFieldBase, 2);
            Pixel retryPixel = Disposable2.findPixel(this.grid);
            if (retryPixel == null || !disposable2.tryHandle(frameState, retryPixel, obj)) {
                // Reached only when both attempts fail; the error is built from the frame and the
                // holder.
                disposable2.throwError(disposable2.createError(frameState, obj));
            }
        }
    }
}
