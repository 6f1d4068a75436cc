/*
 * Pairs a one-argument consumer with a follow-up action: invoke first hands the consumer a value
 * chosen by kind, then runs the action and returns the unit value. Kind 0 passes null, kind 1 the
 * default colour grading state, kind 2 the dismiss-celebrate grid event, and any other kind a
 * discard-dialog visibility event set to false.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.ColorGradingUiState;
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringUiEvent;
import renrevik.ui.image.popoutgrid.model.ImagePopoutGridEvent;

public final class ConsumerActionLambda implements Supplier2 {
    public final byte kind;
    public final UnaryFunction consumer;
    public final Supplier2 action;

    public ConsumerActionLambda(UnaryFunction consumer, Supplier2 action, byte kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Supplier2 action = this.action;
        UnaryFunction consumer = this.consumer;
        // kind selects which value is handed to the consumer before the action runs
        switch (kind) {
            case 0:
                {
                    // The two calls run in sequence with no handling, so an exception thrown by
                    // the consumer stops invoke before the action runs.
                    consumer.invoke(null);
                    action.invoke();
                    return unit;
                }
            case 1:
                {
                    consumer.invoke(ColorGradingUiState.Companion.getDEFAULT());
                    action.invoke();
                    return unit;
                }
            case 2:
                {
                    consumer.invoke(ImagePopoutGridEvent.DismissCelebrate.INSTANCE);
                    action.invoke();
                    return unit;
                }
            default:
                {
                    consumer.invoke(new LutColoringUiEvent.SetDiscardDialogVisible(false));
                    action.invoke();
                    return unit;
                }
        }
    }
}
