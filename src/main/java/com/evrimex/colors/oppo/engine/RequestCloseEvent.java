/*
 * An event naming the CameraRef to close. equals compares that reference by identity, so two
 * events are equal only when they hold the same instance; hashCode and toString also come from it.
 */
package com.evrimex.colors.oppo.engine;

public final class RequestCloseEvent extends BaseEvent {
    public final CameraRef activeCamera;

    public RequestCloseEvent(CameraRef cameraRef) {
        this.activeCamera = cameraRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestCloseEvent)) {
            return false;
        }
        return this.activeCamera == ((RequestCloseEvent) obj).activeCamera;
    }

    @Override
    public final int hashCode() {
        // A null activeCamera makes this throw a NullPointerException.
        return this.activeCamera.hashCode();
    }

    @Override
    public final String toString() {
        return "RequestClose(activeCamera=" + this.activeCamera + ")";
    }
}
