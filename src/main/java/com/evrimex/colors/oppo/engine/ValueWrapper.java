/*
 * Holds one CaptureFrame and rejects null at construction with NullPointerException.
 */
package com.evrimex.colors.oppo.engine;

public final class ValueWrapper implements GradientMarker {
    public final CaptureFrame frame;

    public ValueWrapper(CaptureFrame captureFrame) {
        captureFrame.getClass();
        this.frame = captureFrame;
    }
}
