/*
 * Static wrappers over Android calls: they read the raw screen X and Y of pointers 0 and 1 of a
 * MotionEvent, offset a RenderNode horizontally or vertically, and turn its compositing layer off.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.RenderNode;
import android.view.MotionEvent;

public abstract class MotionEventHelper {
    public static float rawX0(final MotionEvent event) {
        return event.getRawX(0);
    }

    public static void disableCompositingLayer(final RenderNode node) {
        node.setUseCompositingLayer(false, null);
    }

    public static void shiftHorizontally(final RenderNode node, final int offset) {
        node.offsetLeftAndRight(offset);
    }

    /**
     * Needs an event with at least two pointers, because pointer index 1 is the second pointer in
     * the event.
     */
    public static float rawX1(final MotionEvent event) {
        return event.getRawX(1);
    }

    public static void shiftVertically(final RenderNode node, final int offset) {
        node.offsetTopAndBottom(offset);
    }

    public static float rawY0(final MotionEvent event) {
        return event.getRawY(0);
    }

    public static float rawY1(final MotionEvent event) {
        return event.getRawY(1);
    }
}
