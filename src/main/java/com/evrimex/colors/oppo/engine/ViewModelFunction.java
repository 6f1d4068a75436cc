/*
 * Function reference bound to a view model receiver. Its invoke calls one no-argument action
 * chosen by kind and returns UnitValue.INSTANCE. Kinds 0 through 7 cast the receiver to
 * VideoColorsEngineViewModel; any other kind casts it to WatermarkViewModel and clears its saved
 * Uri. The receiver's type must therefore match the kind, or the cast throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.viewmodel.VideoColorsEngineViewModel;
import renrevik.ui.image.tools.watermark.WatermarkViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewModelFunction extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public ViewModelFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        // The superclass holds the receiver as the receiver field that invoke casts.
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        // kind selects which view-model action this reference calls
        switch (kind) {
            case 0:
                ((VideoColorsEngineViewModel) receiver).dismissInfoMessage();
                return unit;
            case 1:
                ((VideoColorsEngineViewModel) receiver).resetDetail();
                return unit;
            case 2:
                ((VideoColorsEngineViewModel) receiver).undo();
                return unit;
            case 3:
                ((VideoColorsEngineViewModel) receiver).redo();
                return unit;
            case 4:
                ((VideoColorsEngineViewModel) receiver).onAdjustmentFinished();
                return unit;
            case 5:
                ((VideoColorsEngineViewModel) receiver).dismissBatchDialog();
                return unit;
            case 6:
                ((VideoColorsEngineViewModel) receiver).toggleAudioMute();
                return unit;
            case 7:
                ((VideoColorsEngineViewModel) receiver).startExport();
                return unit;
            // Every value outside 0 to 7, including negatives, lands here.
            default:
                ((WatermarkViewModel) receiver).clearSavedUri();
                return unit;
        }
    }
}
