/*
 * Zero-argument callbacks that choose between two actions using a stored boolean; caseId, fixed by
 * the constructor used, decides what primary and secondary hold and how they are used.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.editor.layers.model.UiMarkupLayer;

public final class ConditionalAction implements Supplier2 {
    public final byte caseId;
    public final boolean condition;
    public final UnaryFunction action;
    public final Object secondary;
    public final Object primary;

    public ConditionalAction(boolean condition, Supplier2 primary, ResultUnit secondary, UnaryFunction action) {
        caseId = 0;
        this.condition = condition;
        this.primary = primary;
        this.secondary = secondary;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                Supplier2 fallback = (Supplier2) this.primary;
                ResultUnit result = (ResultUnit) this.secondary;
                // Example: condition false with a non-null result calls action with result.value;
                // condition true, or a null result, calls the fallback instead.
                if (this.condition) {
                    fallback.invoke();
                } else if (result != null) {
                    this.action.invoke(result.value);
                } else {
                    fallback.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                WatermarkUiState uiState = (WatermarkUiState) this.secondary;
                Supplier2 fallback = (Supplier2) this.primary;
                if (this.condition) {
                    WatermarkStatus style = uiState.style;
                    ImageData.Companion.getClass();
                    // The action receives WatermarkStatus.create applied to uiState.style, zero
                    // and false arguments, the lazily held ImageData defaults, and 127.
                    this.action.invoke(WatermarkStatus.create(style, 0.0F, 0.0F, 0, 0.0F, 0.0F, 0.0F, false,
                            (ImageData) ImageData.defaults.getValue(), 127));
                } else {
                    fallback.invoke();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                UiMarkupLayer layer = (UiMarkupLayer) this.primary;
                UnaryFunction otherAction = (UnaryFunction) this.secondary;
                // Either way the same layer is passed on: to action when the condition is true,
                // otherwise to the secondary callback.
                if (this.condition) {
                    this.action.invoke(layer);
                } else {
                    otherAction.invoke(layer);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    public ConditionalAction(boolean condition, UnaryFunction action, WatermarkUiState secondary, Supplier2 primary) {
        caseId = 1;
        this.condition = condition;
        this.action = action;
        this.secondary = secondary;
        this.primary = primary;
    }

    public ConditionalAction(boolean condition, UnaryFunction action, UiMarkupLayer primary, UnaryFunction secondary) {
        caseId = 2;
        this.condition = condition;
        this.action = action;
        this.primary = primary;
        this.secondary = secondary;
    }
}
