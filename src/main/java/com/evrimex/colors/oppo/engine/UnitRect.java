/*
 * Shares one mutable RectF instance among all users of this class.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.RectF;

public abstract class UnitRect {

    /**
     * [-1, -1] to [1, 1]
     */
    public static final RectF bounds = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);
}
