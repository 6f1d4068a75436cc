/*
 * Turns an output Surface into an immediately completed future of a Detector bound to the camera
 * session. The session is opened first, and a CameraException ends the call with a failed future
 * before any Detector exists. On success the Detector is built from the configured size, maxImages
 * and the two size cells. A cleanup task for the session is hooked to the Detector's completion,
 * and the Detector becomes the session's single consumer.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Size;
import android.view.Surface;

public final class SurfaceFutureFunction implements FutureFunction {
    public final SurfaceOutputConfig config;
    public final CameraSession collector;
    public final int maxImages;
    public final SizeCell widthCell;
    public final SizeCell heightCell;

    @Override
    public final ExecutableFuture apply(Object obj) {
        CameraSession cameraSession = this.collector;
        Surface surface = (Surface) obj;
        SurfaceOutputConfig config = this.config;
        try {
            cameraSession.open();
        } catch (CameraException e) {
            return new FailedFuture(e, (byte) 1);
        }
        Size size = config.sizeHolder.size;
        int maxImages = this.maxImages;
        Detector detector = new Detector(surface, maxImages, size, this.widthCell, this.heightCell);
        CleanupTask cleanupTask = new CleanupTask(cameraSession, (byte) 1);
        DirectOrThreadExecutor directOrThreadExecutor = DirectOrThreadExecutor.direct();
        detector.index.collector.addListener(directOrThreadExecutor, cleanupTask);
        // The check expects that no earlier consumer is linked to this session.
        ChannelSenderKt.checkState(cameraSession.consumer == null, "Consumer can only be linked once.");
        cameraSession.consumer = detector;
        return FutureUtils.immediateFuture(detector);
    }

    public SurfaceFutureFunction(SurfaceOutputConfig config, CameraSession collector, int maxImages, SizeCell widthCell, SizeCell heightCell) {
        this.config = config;
        this.collector = collector;
        this.maxImages = maxImages;
        this.widthCell = widthCell;
        this.heightCell = heightCell;
    }
}
