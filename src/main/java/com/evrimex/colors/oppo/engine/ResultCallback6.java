/*
 * Callback interface that receives a CameraConfigSet through a single onResult method.
 */
package com.evrimex.colors.oppo.engine;

public interface ResultCallback6 {
    void onResult(CameraConfigSet cameraConfigSet);
}
