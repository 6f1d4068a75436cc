/*
 * A camera status that carries the id of a camera reported available; toString formats that id
 * through CameraIdFormat.
 */
package com.evrimex.colors.oppo.engine;

public final class CameraAvailable extends CameraStatus {
    public final String camera;

    public CameraAvailable(String camera) {
        this.camera = camera;
    }

    @Override
    public final String toString() {
        return "CameraAvailable(camera=" + CameraIdFormat.format(this.camera) + ")";
    }
}
