/*
 * Single-method contract that measures a RectF and returns a float.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.RectF;

public interface RectMeasurer {
    float measure(RectF rectF);
}
