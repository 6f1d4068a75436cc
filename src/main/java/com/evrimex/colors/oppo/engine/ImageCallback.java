/*
 * Callback that receives a CameraX image proxy and may throw any exception.
 */
package com.evrimex.colors.oppo.engine;

public interface ImageCallback {
   void onImage(androidx.camera.core.ImageProxy image) throws Exception;
}
