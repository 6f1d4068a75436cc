/*
 * Wraps a frame's metadata as FrameInfo and returns it unchanged through getMetadata.
 */
package com.evrimex.colors.oppo.engine;

public final class MetadataWrapper implements FrameInfo {
    public final FrameMetadata metadata;

    public MetadataWrapper(FrameMetadata metadata, CaptureController controller) {
        this.metadata = metadata;
        // The cast throws ClassCastException unless metadata is a CaptureMetadata.
        CaptureMetadata captureMetadata = (CaptureMetadata) metadata;
        captureMetadata.captureResult.getFrameNumber();
    }

    @Override
    public final Object get(OutputKey key) {
        // Dereferencing key makes a null key throw NullPointerException.
        key.getClass();
        return null;
    }

    @Override
    public final FrameMetadata getMetadata() {
        return this.metadata;
    }
}
