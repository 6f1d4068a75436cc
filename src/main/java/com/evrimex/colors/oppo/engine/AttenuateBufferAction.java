/*
 * Handles a PointerInputChange by passing its position change, the offset moved since the previous
 * event, to the held ScopeHolder2 and then consuming it. Every mode value takes the same path, and
 * UnitValue.INSTANCE is always returned.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerEventKt;

public final class AttenuateBufferAction implements UnaryFunction {

    public final byte mode;
    public final ScopeHolder2 scopeHolder;

    public AttenuateBufferAction(ScopeHolder2 scopeHolder, byte mode) {
        this.mode = mode;
        this.scopeHolder = scopeHolder;
    }

    @Override
    public final Object invoke(Object p1) {

        UnitValue unitVal;
        byte mode = this.mode;

        unitVal = UnitValue.INSTANCE;
        ScopeHolder2 collector = this.scopeHolder;
        PointerInputChange pointerChange = (PointerInputChange) p1;


        switch (mode) {
            case 0 : {

                collector.dispatch(PointerEventKt.positionChange(pointerChange));
                // Consuming after the dispatch marks the event as handled, so later pointer
                // handlers that check consumption can skip it.
                pointerChange.consume();

            }break;
            default : {

                collector.dispatch(PointerEventKt.positionChange(pointerChange));
                pointerChange.consume();

            }
            break;

        }

        return unitVal;

    }
}
