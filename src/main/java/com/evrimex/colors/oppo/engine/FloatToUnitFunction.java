/*
 * Adapts a three-argument handler into a one-argument function. Each call passes the stored index,
 * the given Float and false to the handler, then returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function3;

public final class FloatToUnitFunction implements UnaryFunction {
    public final Function3 handler;
    public final int index;
    public final byte mode;

    public FloatToUnitFunction(Function3 gestureHandler, int i,
                                 byte type) {
        this.mode = type;
        this.handler = gestureHandler;
        this.index = i;
    }

    @Override
    public final Object invoke(Object f) {
        final byte mode = this.mode;
        final UnitValue unit = UnitValue.INSTANCE;
        final Function3 anchorGestureHandler = this.handler;
        final int index = this.index;
        // The argument must be a Float; anything else fails here with a ClassCastException, and
        // null fails on the floatValue call below.
        Float value = (Float) f;
        value.floatValue();

        // Modes 0, 1 and any other value all make the same handler call and return the same unit
        // value.
        switch (mode) {
            case 0:
                anchorGestureHandler.invoke(index, value, false);
                break;
            case 1:
                anchorGestureHandler.invoke(index, value, false);
                return unit;
            default:
                anchorGestureHandler.invoke(index, value, false);
                return unit;
        }
        return unit;
    }
}
