/*
 * Contract for creating a capture session from a camera2 SessionConfiguration. It may throw
 * CameraAccessException.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.SessionConfiguration;

public interface CaptureSessionFactory {
    InputBuffer createCaptureSession(SessionConfiguration sessionConfig) throws CameraAccessException;
}
