/*
 * Sets a GraphicsLayerScope's alpha from an animated float State each time invoke is called. The
 * State is read at call time, so every call applies the latest animated value. Both switch
 * branches do the same work, so mode does not change the result.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.runtime.State;

public final class AlphaLayerLambda implements UnaryFunction {
    public final byte mode;
    public final State alpha;

    public AlphaLayerLambda(State animatedFloat, byte mode) {
        this.mode = mode;
        this.alpha = animatedFloat;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        State animatedFloat = this.alpha;
        switch (b) {
            case 0:
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                scope.getClass();
                // The State value is cast to Number before unboxing, so any numeric State type is
                // accepted.
                scope.setAlpha(((Number) animatedFloat.getValue()).floatValue());
                return unit;
            default:
                GraphicsLayerScope otherScope = (GraphicsLayerScope) obj;
                otherScope.getClass();
                otherScope.setAlpha(((Number) animatedFloat.getValue()).floatValue());
                return unit;
        }
    }
}
