/*
 * A camera status that carries the id of a camera reported unavailable; toString formats that id
 * through CameraIdFormat.
 */
package com.evrimex.colors.oppo.engine;

public final class CameraUnavailable extends CameraStatus {
    public final String camera;

    public CameraUnavailable(String camera) {
        this.camera = camera;
    }

    @Override
    public final String toString() {
        return "CameraUnavailable(camera=" + CameraIdFormat.format(this.camera) + ")";
    }
}
