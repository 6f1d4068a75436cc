/*
 * One-argument callback whose kind byte, fixed at construction, picks which FlagStates field it
 * writes. Kind 0 stores the argument as the selected markup layer, kind 1 stores the boolean
 * argument in toggleState, and any other kind clears layerState. Every branch returns
 * UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.editor.layers.model.UiMarkupLayer;

public final class ActionHandler implements UnaryFunction {
    public final FlagStates states;
    public final byte kind;

    public ActionHandler(final FlagStates states, final byte kind) {
        super();
        this.kind = kind;
        this.states = states;
    }

    @Override
    public Object invoke(Object p0) {
        final byte kind = this.kind;
        final UnitValue unit = UnitValue.INSTANCE;
        final FlagStates states = this.states;

        switch (kind) {
            case 0: {
                final UiMarkupLayer imageEditorUiToolLayer = (UiMarkupLayer)p0;
                states.layerState.setValue(imageEditorUiToolLayer);
                return unit;
            }
            case 1: {
                // Unboxing throws NullPointerException on a null argument and ClassCastException
                // on a non-Boolean.
                final boolean booleanValue = (Boolean)p0;
                final ValueState2 toggleState = states.toggleState;
                if (booleanValue) {
                    toggleState.setValue(Boolean.TRUE);
                    return unit;
                }
                toggleState.setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                // The argument is ignored in this branch.
                states.layerState.setValue(null);
                return unit;
            }
        }
    }
}
