/*
 * A no-argument action whose mode byte picks one fixed update for a UnaryFunction callback, paired
 * with a write to a ValueSetter. Modes 0 to 6 pass a singleton key or timer value and set the
 * HiddenState marker. Modes 7 to 9 send a brush-mode event and set a boolean. Any other mode
 * forwards a stored snapshot and then clears it.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.ImageImageColorsSnapshot;
import renrevik.ui.image.tyndall.mask.EraseToolMode;
import renrevik.ui.image.tyndall.model.TyndallEvent;

public final class EraseModeAction implements Supplier2 {

    public final byte mode;
    public final UnaryFunction callback;
    public final ValueSetter valueSetter;

    /**
     * Fixes mode at 10, which falls to the default branch, so instances built here always do the
     * snapshot hand-off.
     */
    public EraseModeAction(ValueSetter valueSetter, UnaryFunction callback) {
        this.mode = 10;
        this.callback = callback;
        this.valueSetter = valueSetter;
    }

    /**
     * A mode outside 0 to 9, including a negative byte, also reaches the default branch.
     */
    public EraseModeAction(UnaryFunction callback, ValueSetter valueSetter, byte mode) {
        this.mode = mode;
        this.callback = callback;
        this.valueSetter = valueSetter;
    }

    @Override
    public final Object invoke() {
        HiddenState hidden = HiddenState.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        UnaryFunction callback = this.callback;
        ValueSetter valueSetter = this.valueSetter;

        switch (this.mode) {
            case 0:
                // In cases 0 to 6 the callback runs first and the setter is written afterwards.
                callback.invoke(TimerOff.INSTANCE);
                valueSetter.setValue(hidden);
                return unit;

            case 1:
                callback.invoke(TimerThreeSeconds.INSTANCE);
                valueSetter.setValue(hidden);
                return unit;

            case 2:
                callback.invoke(TimerTenSeconds.INSTANCE);
                valueSetter.setValue(hidden);
                return unit;

            case 3:
                callback.invoke(EmptyKey.INSTANCE);
                valueSetter.setValue(hidden);
                return unit;

            case 4:
                callback.invoke(ClearKey.INSTANCE);
                valueSetter.setValue(hidden);
                return unit;

            case 5:
                callback.invoke(ConfirmKey.INSTANCE);
                valueSetter.setValue(hidden);
                return unit;

            case 6:
                callback.invoke(CancelKey.INSTANCE);
                valueSetter.setValue(hidden);
                return unit;

            case 7:
                // Modes 7 and 8 behave the same: brush mode NONE, then false.
                callback.invoke(new TyndallEvent.SetBrushMode(EraseToolMode.NONE));
                valueSetter.setValue(false);
                return unit;

            case 8:
                callback.invoke(new TyndallEvent.SetBrushMode(EraseToolMode.NONE));
                valueSetter.setValue(false);
                return unit;

            case 9:
                // Only mode 9 selects the eraser and writes true.
                callback.invoke(new TyndallEvent.SetBrushMode(EraseToolMode.ERASER));
                valueSetter.setValue(true);
                return unit;

            default:
            // Hands a pending snapshot to the callback once, then clears it.
            ImageImageColorsSnapshot snapshot = (ImageImageColorsSnapshot)valueSetter.getValue();
            if (snapshot != null) {
                callback.invoke(snapshot);
            }

            // Cleared even when nothing was pending, so an immediate second call hands nothing to
            // the callback.
            valueSetter.setValue(null);
            return unit;
        }
    }
}
