/*
 * Releases a pending androidx ImageProxy kept in a shared AtomicReference whenever any of the four
 * PointerCallbacks fires. Each callback swaps the reference to null and closes what it got. The
 * image is therefore closed at most once, even when several callbacks run concurrently, and later
 * calls find null and do nothing. close() on AutoCloseable declares Exception, so each body
 * catches Throwable and rethrows it unchecked.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.atomic.AtomicReference;

public final class laplaceViewer implements PointerCallbacks {
    public final AtomicReference attenuateCodec;

    /**
     * The reference is shared with whoever created it, who may store an image there or take it
     * first; this class only empties it.
     */
    public laplaceViewer(AtomicReference atomicReference) {
        this.attenuateCodec = atomicReference;
    }

    @Override // com.evrimex.colors.oppo.engine.PointerCallbacks
    public final void anamorphicEngine(CaptureError imageCaptureException) {
        try {
            // A null exception throws here before the swap, so the image stays in the reference
            // unclosed.
            imageCaptureException.getClass();
            AutoCloseable andSet = (androidx.camera.core.ImageProxy) this.attenuateCodec.getAndSet(null);
            if (andSet != null) {
                andSet.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.evrimex.colors.oppo.engine.PointerCallbacks
    public final void anamorphicIndex(CaptureTarget syncFrameReader, long exposureBlock, CaptureFailure attenuationProbe) {
        try {
            AutoCloseable andSet = (androidx.camera.core.ImageProxy) this.attenuateCodec.getAndSet(null);
            if (andSet != null) {
                andSet.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.evrimex.colors.oppo.engine.PointerCallbacks
    public final void anamorphicNode(CaptureTarget syncFrameReader, long exposureBlock, chromaSampler spectralSensor) {
        try {
            AutoCloseable andSet = (androidx.camera.core.ImageProxy) this.attenuateCodec.getAndSet(null);
            if (andSet != null) {
                andSet.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.evrimex.colors.oppo.engine.PointerCallbacks
    public final void anamorphicProcessor(CaptureTarget syncFrameReader, long exposureBlock, chromaSampler spectralSensor) {
        try {
            AutoCloseable andSet = (androidx.camera.core.ImageProxy) this.attenuateCodec.getAndSet(null);
            if (andSet != null) {
                andSet.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable passes through unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }
}
