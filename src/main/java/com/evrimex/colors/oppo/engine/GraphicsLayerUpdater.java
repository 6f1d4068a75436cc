/*
 * Function object whose behaviour is chosen by the mode byte given at construction, with its two
 * Supplier2 inputs read on every call. Mode 0 takes a TextSnapshot, calls first for its side
 * effect, and then closes the snapshot unless second yields false. Any other mode applies a
 * uniform scale from first and a translation unpacked from second's long to a GraphicsLayerScope.
 * Both branches return the UnitValue instance.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class GraphicsLayerUpdater implements UnaryFunction {
    public final byte mode;
    public final Supplier2 first;
    public final Supplier2 second;

    public GraphicsLayerUpdater(Supplier2 supplier2, Supplier2 supplier22, byte b) {
        this.mode = b;
        this.first = supplier2;
        this.second = supplier22;
    }

    @Override // com.evrimex.colors.oppo.engine.UnaryFunction
    public final Object invoke(Object obj) {
        byte b = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        Supplier2 supplier2 = this.second;
        Supplier2 supplier22 = this.first;
        switch (b) {
            case 0:
                TextSnapshot textSnapshot = (TextSnapshot) obj;
                supplier22.invoke();
                // A null second counts as true, so the snapshot is closed in that case as well.
                if (!(supplier2 != null ? ((Boolean) supplier2.invoke()).booleanValue() : true)) {
                    return unitValue;
                }
                textSnapshot.close();
                return unitValue;
            default:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                graphicsLayerScope.getClass();
                float floatValue = ((Number) supplier22.invoke()).floatValue();
                long packed = ((u94) supplier2.invoke()).packed;
                graphicsLayerScope.setScaleX(floatValue);
                graphicsLayerScope.setScaleY(floatValue);
                // The high 32 bits carry X as float bits and the low 32 bits carry Y.
                graphicsLayerScope.setTranslationX(Float.intBitsToFloat((int) (packed >> 32)));
                graphicsLayerScope.setTranslationY(Float.intBitsToFloat((int) (packed & 4294967295L)));
                return unitValue;
        }
    }
}
