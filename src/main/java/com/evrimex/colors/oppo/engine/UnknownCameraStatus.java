/*
 * A stateless camera status for an unrecognised state, shared through its single INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class UnknownCameraStatus extends CameraStatus {
    public static final UnknownCameraStatus INSTANCE = new UnknownCameraStatus();

    @Override
    public final String toString() {
        return "UnknownCameraStatus";
    }
}
