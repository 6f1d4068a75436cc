/*
 * Mutable pair of an int index and a Detector, read through getters.
 */
package com.evrimex.colors.oppo.engine;

public final class DetectorSlot {
    public int index;
    public Detector detector;

    public final int getIndex() {
        return this.index;
    }

    public final Detector getDetector() {
        return this.detector;
    }
}
