/*
 * Reads the angle of a SnapStrategy by casting it to AngleHolder. Loading the class also reads
 * EasingPresets so that class initializes first.
 */
package com.evrimex.colors.oppo.engine;

public abstract class CellAccessor {
    // Makes EasingPresets initialize together with this class.
    static {
        if ((6 & 4) != 0) {
            EasingFunction easing = EasingPresets.defaultEasing;
        }
    }

    /**
     * Throws ClassCastException if the strategy is not an AngleHolder.
     */
    public final static float angleOf(final SnapStrategy strategy) {
        return ((AngleHolder) strategy).angle();
    }
}
