/*
 * ValueSource whose four edge values come from another ValueSource held in a Compose MutableState,
 * which starts as FixedValues of zeros. Each getter reads state.getValue(), so Compose tracks
 * callers as readers and updates them when a new source is stored in state.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableState;

public final class ObservableScale implements ValueSource {
    public final MutableState state =
            StateFactory.createState(new FixedValues(0.0F, 0.0F, 0.0F, 0.0F));

    @Override
    public final float startValue(TextDirection layoutDirection) {
        return ((ValueSource) this.state.getValue()).startValue(layoutDirection);
    }

    @Override
    public final float endValue(TextDirection layoutDirection) {
        return ((ValueSource) this.state.getValue()).endValue(layoutDirection);
    }

    @Override
    public final float topValue() {
        return ((ValueSource) this.state.getValue()).topValue();
    }

    @Override
    public final float bottomValue() {
        return ((ValueSource) this.state.getValue()).bottomValue();
    }
}
