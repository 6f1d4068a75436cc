/*
 * Handles a pointer change paired with a float: it consumes the change and stores the float in the
 * shared FloatHolder, returning Unit.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.pointer.PointerInputChange;

public final class FloatFieldSetter implements BinaryLambda {
    public final byte style;
    public final FloatHolder holder;

    public FloatFieldSetter(FloatHolder floatHolder, byte b) {
        this.style = b;
        this.holder = floatHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.style;
        UnitValue unitValue = UnitValue.INSTANCE;
        FloatHolder floatHolder = this.holder;
        PointerInputChange dragEventScope = (PointerInputChange) obj;
        // Unboxing fails if the second argument is null.
        float floatValue = (Float) obj2;
        // Both style values take the same path, so the stored value never depends on style.
        switch (b) {
            case 0:
                dragEventScope.consume();
                floatHolder.value = floatValue;
                return unitValue;
            default:
                dragEventScope.consume();
                floatHolder.value = floatValue;
                return unitValue;
        }
    }
}
