/*
 * A single abstract method, so one metric can wrap another and adjust its result.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.RectF;

/**
 * A length measured from a rectangle (OffsetChannel adds a fixed offset to another metric and
 * clamps the sum at zero).
 */
public interface RectMetric {
    float measure(RectF rect);
}
