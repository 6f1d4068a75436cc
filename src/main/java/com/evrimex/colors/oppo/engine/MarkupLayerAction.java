/*
 * A deferred call that hands the captured markup layer to the callback when invoked, then returns
 * the Unit value. The variant byte selects one of three switch branches, but each branch makes the
 * same single call with the same layer, so every variant behaves alike.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.editor.layers.model.UiMarkupLayer;

public final class MarkupLayerAction implements Supplier2 {
    public final byte variant;
    public final UnaryFunction callback;
    public final UiMarkupLayer layer;

    public MarkupLayerAction(UnaryFunction function1, UiMarkupLayer uiMarkupLayer, byte b) {
        this.variant = b;
        this.callback = function1;
        this.layer = uiMarkupLayer;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        UiMarkupLayer uiMarkupLayer = this.layer;
        UnaryFunction function1 = this.callback;
        switch (b) {
            case 0:
                function1.invoke(uiMarkupLayer);
                return unit;
            case 1:
                function1.invoke(uiMarkupLayer);
                return unit;
            default:
                function1.invoke(uiMarkupLayer);
                return unit;
        }
    }
}
