/*
 * Every method defaults to throwing UnsupportedOperationException. An implementation therefore
 * overrides only the operations it supports, and a call to any other one fails at run time.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.view.Surface;

public interface OutputResult {
    default FrameInfo getFrame() {
        throw new UnsupportedOperationException();
    }

    default Surface getInputSurface() {
        throw new UnsupportedOperationException();
    }

    default int getState() {
        throw new UnsupportedOperationException();
    }

    default boolean isInRange(long v) {
        throw new UnsupportedOperationException();
    }

    default boolean isReady() {
        throw new UnsupportedOperationException();
    }

    default void reset() {
        throw new UnsupportedOperationException();
    }

    default int write(Bitmap buffer, LongIterator presentationTimeUs) {
        throw new UnsupportedOperationException();
    }
}
