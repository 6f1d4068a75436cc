/*
 * Six constants naming app and Camera2 close, disconnect, error and exception states.
 */
package com.evrimex.colors.oppo.engine;

public enum CameraState {
    APP_CLOSED,
    APP_DISCONNECTED,
    CAMERA2_CLOSED,
    CAMERA2_DISCONNECTED,
    CAMERA2_ERROR,
    CAMERA2_EXCEPTION;

    CameraState() {

    }
}
