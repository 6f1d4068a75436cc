/*
 * Callback that writes into a shared integer state, or for kind 0 configures a graphics layer from
 * that state; the kind byte selects which behavior runs.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import renrevik.ui.image.aigc.widget.AImageContrastImageBoxKt$AImageContrastImageBox$3$5$2$2$1$1;
import kotlin.math.MathKt;
import androidx.compose.runtime.MutableIntState;

public final class StateUpdateFunction implements UnaryFunction {
    public final byte kind;
    public final IntegerValueSource state;

    public StateUpdateFunction(IntegerValueSource state, byte b) {
        this.kind = b;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object object) {
        switch (this.kind) {
            case 0:
                final GraphicsLayerScope it = (GraphicsLayerScope)object;
                // Clipping is turned on so that the layer is cut to the shape built from the
                // shared state.
                it.setClip(true);
                it.setShape(new AImageContrastImageBoxKt$AImageContrastImageBox$3$5$2$2$1$1(this.state));
                return UnitValue.INSTANCE;
            case 1:
                ((MutableIntState) this.state).setIntValue(MathKt.roundToInt((Float) object));
                return UnitValue.INSTANCE;
            case 2:
                ((MutableIntState) this.state).setIntValue((Integer) object);
                return UnitValue.INSTANCE;
            // Kind 2 and every kind above 2 store the Integer argument unchanged.
            default:
                final int value = (Integer)object;
                ((MutableIntState) this.state).setIntValue(value);
                return UnitValue.INSTANCE;
        }
    }
}
