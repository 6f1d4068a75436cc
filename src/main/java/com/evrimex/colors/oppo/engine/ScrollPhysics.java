/*
 * Holds three constants computed once at class initialization; for example DECEL_LOG_RATIO is
 * -0.2485 / -0.1054, about 2.358, giving DECEL_MINUS_ONE about 1.358.
 */
package com.evrimex.colors.oppo.engine;

import android.view.ViewConfiguration;

abstract public class ScrollPhysics {
    /** ViewConfiguration.getScrollFriction() */
    public static final float SCROLL_FRICTION;
    /** Math.log(0.78) / Math.log(0.9) */
    public static final double DECEL_LOG_RATIO;
    /** DECEL_LOG_RATIO - 1.0 */
    public static final double DECEL_MINUS_ONE;
    static {
        SCROLL_FRICTION = ViewConfiguration.getScrollFriction();
        DECEL_LOG_RATIO = Math.log(0.78) / Math.log(0.9);
        DECEL_MINUS_ONE =  DECEL_LOG_RATIO - 1.0;
    }
}
