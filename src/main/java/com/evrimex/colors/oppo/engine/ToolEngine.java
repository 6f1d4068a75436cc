/*
 * Acts as a one-argument callback that writes an incoming value into a shared ToolState, with a
 * byte code picking the target. Every code except 5 unboxes the argument as a packed colour long
 * and stores it through setValue into the main colour state. Code 5 stores the Color object as it
 * is in the tint state.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.Color;

public final class ToolEngine implements UnaryFunction {
    public final byte codeId;
    public final ToolState collector;

    public ToolEngine(ToolState toolState, byte b) {
        this.codeId = b;
        this.collector = toolState;
    }

    @Override
    public final Object invoke(Object p1) {
        ToolState state = this.collector;
        // Codes 0 to 4 and the default branch behave identically, so only code 5 changes where the
        // value goes.
        switch (this.codeId) {
            case 0:
                state.setValue(ColorValue.unbox(p1));
                return UnitValue.INSTANCE;
            case 1:
                state.setValue(ColorValue.unbox(p1));
                return UnitValue.INSTANCE;
            case 2:
                state.setValue(ColorValue.unbox(p1));
                return UnitValue.INSTANCE;
            case 3:
                state.setValue(ColorValue.unbox(p1));
                return UnitValue.INSTANCE;
            case 4:
                state.setValue(ColorValue.unbox(p1));
                return UnitValue.INSTANCE;
            case 5: {
                // If code 5 is given anything other than a Color, this cast throws
                // ClassCastException.
                Color color = (Color) p1;
                state.tintState.setValue(color);
                return UnitValue.INSTANCE;
            }
            default:
                state.setValue(ColorValue.unbox(p1));
                return UnitValue.INSTANCE;
        }
    }
}
