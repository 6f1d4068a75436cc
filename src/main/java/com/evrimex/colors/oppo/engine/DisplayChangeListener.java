/*
 * Clears a SensorDetector's cached display data whenever the system reports a display added,
 * changed or removed. Each callback takes the detector's lock and nulls both cachedInfo and
 * cachedConfig, so later code has to rebuild them. The displayId is ignored, so an event on any
 * display clears everything.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.display.DisplayManager;

/** Clears the cached display state whenever a display is added, changed or removed. */
public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final SensorDetector sensorDetector;

    public DisplayChangeListener(SensorDetector sensorDetector) {
        this.sensorDetector = sensorDetector;
    }

    @Override
    public void onDisplayAdded(int displayId) {
        SensorDetector sensorDetector = this.sensorDetector;
        // Clearing both fields under the detector's own lock means code holding that lock never
        // sees one reset while the other is stale.
        synchronized (sensorDetector.lock) {
            sensorDetector.cachedInfo = null;
            sensorDetector.cachedConfig = null;
        }
    }

    @Override
    public void onDisplayChanged(int displayId) {
        SensorDetector sensorDetector = this.sensorDetector;
        synchronized (sensorDetector.lock) {
            sensorDetector.cachedInfo = null;
            sensorDetector.cachedConfig = null;
        }
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        SensorDetector sensorDetector = this.sensorDetector;
        synchronized (sensorDetector.lock) {
            sensorDetector.cachedInfo = null;
            sensorDetector.cachedConfig = null;
        }
    }
}
