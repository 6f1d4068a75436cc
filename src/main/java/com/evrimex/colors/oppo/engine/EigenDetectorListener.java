/*
 * Callback contract with one method through which an implementer receives a DetectionEvent.
 */
package com.evrimex.colors.oppo.engine;

public interface EigenDetectorListener {
    void onEigenDetected(DetectionEvent event);
}
