/*
 * Runs a stored action and chooses what to do with the result by mode. Mode 0 treats the argument
 * as a GraphicsLayerScope and sets its alpha to the action's numeric result. Any other mode
 * expects a PointerInputChange and only runs the action. Both paths return the unit value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class StageConsumer implements Consumer3 {
    public final byte mode;
    public final Action action;

    public StageConsumer(Action action, byte mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Action action = this.action;
        switch (mode) {
            case 0:
                ((GraphicsLayerScope) obj).setAlpha(((Number) action.invoke()).floatValue());
                return unit;
            default:
                // The cast still throws if the argument is not a PointerInputChange, even though
                // the change is not read afterwards.
                PointerInputChange change = (PointerInputChange) obj;
                action.invoke();
                return unit;
        }
    }
}
