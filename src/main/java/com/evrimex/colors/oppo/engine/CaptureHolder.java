/*
 * Wraps a camera2 capture callback in a PacketBase so it can be handed on as a packet, as
 * SessionWorker does through setCapture.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureHolder extends PacketBase {
    public static final CompanionHolder Companion = new CompanionHolder();
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureHolder(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
