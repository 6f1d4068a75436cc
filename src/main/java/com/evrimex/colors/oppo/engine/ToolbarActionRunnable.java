/*
 * Zero-argument action that passes a fixed event to an event callback, with kind choosing which
 * event. Kinds 0 to 4 send text-replace events. Kinds 5 to 10 hand the callback to the floating
 * toolbar's per-tool click helpers and return whatever those helpers return. Kinds 11 and above
 * send Tyndall events.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.clone.ui.components.Tier2FloatingToolbarKt;
import renrevik.ui.image.textreplace.model.TextReplaceEvent;
import renrevik.ui.image.tyndall.model.TyndallEvent;

public final class ToolbarActionRunnable implements Supplier2 {
    public final byte kind;
    public final UnaryFunction callback;

    public ToolbarActionRunnable(UnaryFunction callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Every branch that sends an event directly returns this same unit value, so the return
        // value does not show which event was sent.
        UnitValue unitValue = UnitValue.INSTANCE;
        UnaryFunction callback = this.callback;
        // Any kind outside 0 to 15, including negative bytes, falls to the default and sends
        // ResetMask.
        switch (kind) {
            case 0:
                callback.invoke(TextReplaceEvent.TriggerBrushErase.INSTANCE);
                return unitValue;
            case 1:
                callback.invoke(TextReplaceEvent.ClearSelectedLayer.INSTANCE);
                return unitValue;
            case 2:
                // This kind always sends ShowTransformPanel with false.
                callback.invoke(new TextReplaceEvent.ShowTransformPanel(false));
                return unitValue;
            case 3:
                callback.invoke(TextReplaceEvent.Undo.INSTANCE);
                return unitValue;
            case 4:
                callback.invoke(TextReplaceEvent.Redo.INSTANCE);
                return unitValue;
            case 5:
                // The tool-click branches return the helper's result instead of the unit value.
                return Tier2FloatingToolbarKt.onFirstToolClick(callback);
            case 6:
                return Tier2FloatingToolbarKt.onSecondToolClick(callback);
            case 7:
                return Tier2FloatingToolbarKt.onThirdToolClick(callback);
            case 8:
                return Tier2FloatingToolbarKt.onFourthToolClick(callback);
            case 9:
                return Tier2FloatingToolbarKt.onFifthToolClick(callback);
            case 10:
                return Tier2FloatingToolbarKt.onSixthToolClick(callback);
            case 11:
                callback.invoke(TyndallEvent.Undo.INSTANCE);
                return unitValue;
            case 12:
                callback.invoke(TyndallEvent.Redo.INSTANCE);
                return unitValue;
            case 13:
                callback.invoke(TyndallEvent.ResetParamsToPreset.INSTANCE);
                return unitValue;
            case 14:
                callback.invoke(TyndallEvent.ToggleSmartSubject.INSTANCE);
                return unitValue;
            case 15:
                callback.invoke(TyndallEvent.InvertMask.INSTANCE);
                return unitValue;
            default:
                callback.invoke(TyndallEvent.ResetMask.INSTANCE);
                return unitValue;
        }
    }
}
