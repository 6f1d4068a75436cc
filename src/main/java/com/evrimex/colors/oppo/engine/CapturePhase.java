/*
 * Three ordered phases of a capture: before, during and after the main capture.
 */
package com.evrimex.colors.oppo.engine;

public enum CapturePhase {
    PRE_CAPTURE,
    MAIN_CAPTURE,
    POST_CAPTURE;

    private CapturePhase() {
    }
}
