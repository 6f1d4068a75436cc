/*
 * Adapts one pointer change into a call on a two-argument target. Opcodes 0, 1 and 2 pass the
 * change and its position delta as an Offset, its x part or its y part, then consume the change.
 * Any other opcode treats the argument as a ReceiverScope and returns whatever
 * RenderNodeLayer.anamorphicArray produces, instead of UnitValue.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.platform.RenderNodeLayer;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerEventKt;

public final class ValueWriterFunction implements UnaryFunction {
    public final byte opcode;
    public final BinaryLambda target;

    public ValueWriterFunction(BinaryLambda p0, byte p1) {
        this.opcode = p1;
        this.target = p0;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.opcode) {
            case 0: {
                PointerInputChange it = (PointerInputChange) p0;
                // positionChange packs the movement since the previous event into one long.
                long delta = PointerEventKt.positionChange(it);
                BinaryLambda binaryLambda = this.target;
                Offset offset = new Offset(delta);
                binaryLambda.invoke(it, offset);
                // Consumed only after the target has seen the change.
                it.consume();
                return UnitValue.INSTANCE;
            }
            case 1: {
                PointerInputChange it2 = (PointerInputChange) p0;
                long delta2 = PointerEventKt.positionChange(it2);
                // High 32 bits hold the x component
                int j = (int) (delta2 >> 32);
                // For example, if the high half holds the bits of 3.0f, the target receives 3.0f.
                this.target.invoke(it2, Float.valueOf(Float.intBitsToFloat(j)));
                it2.consume();
                return UnitValue.INSTANCE;
            }
            case 2: {
                PointerInputChange it3 = (PointerInputChange) p0;
                long delta3 = PointerEventKt.positionChange(it3);
                // Low 32 bits hold the y component
                int j2 = (int) (delta3 & 0xFFFFFFFFL);
                this.target.invoke(it3, Float.valueOf(Float.intBitsToFloat(j2)));
                it3.consume();
                return UnitValue.INSTANCE;
            }
            default: {
                ReceiverScope it4 = (ReceiverScope) p0;
                // Returns the helper's result rather than UnitValue.INSTANCE.
                return RenderNodeLayer.anamorphicArray(this.target, it4);
            }
        }
    }
}
