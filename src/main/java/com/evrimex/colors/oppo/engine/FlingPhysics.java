/*
 * Holds fling deceleration constants: the platform scroll friction, the exponent ln(0.78)/ln(0.9),
 * about 2.358, and that exponent minus one.
 */
package com.evrimex.colors.oppo.engine;

import android.view.ViewConfiguration;

public abstract class FlingPhysics {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
    public static final double decelerationRate = Math.log(0.78) / Math.log(0.9);
    public static final double decelerationRateMinusOne = decelerationRate - 1.0;

}
