/*
 * Supplier2 that reads the current value of a Compose State on each call and returns it as a boxed
 * Float.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.State;

public final class FloatProvider implements Supplier2 {
    public final byte kind;
    public final FloatStateFlow state;

    public FloatProvider(ExtendedMarker extendedMarker, byte kind) {
        this.kind = kind;
        // The ExtendedMarker argument is stored in a field typed FloatStateFlow.
        this.state = extendedMarker;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        // Every kind value takes the same path: cast to State, read the value as a Number and box
        // its float value; a non-Number value throws ClassCastException.
        switch (this.kind) {
            case 0:
                return Float.valueOf(((Number) ((State) this.state).getValue()).floatValue());
            default:
                return Float.valueOf(((Number) ((State) this.state).getValue()).floatValue());
        }
    }
}
