/*
 * Adapts a one-argument call to a cleaner view model, choosing the action by a mode byte fixed at
 * construction. Mode 0 forwards a packed size to the view model. Every other mode takes a Density
 * and returns the view model's float offset converted to an integer offset pair.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;

import renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel;

public final class CleanerActionHandler implements UnaryFunction {
    public final byte mode;
    public final LamaCleanerViewModel viewModel;

    public CleanerActionHandler(LamaCleanerViewModel lamaCleanerViewModel, byte b) {
        this.mode = b;
        this.viewModel = lamaCleanerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        LamaCleanerViewModel lamaCleanerViewModel = this.viewModel;
        switch (b) {
            case 0:
                // The packed long is passed through unchanged; only the view model interprets it.
                lamaCleanerViewModel.initBoxSize_ozmzZPI(((PackedSize) obj).packedValue);
                return UnitValue.INSTANCE;
            default:
                ((Density) obj).getClass();
                // float x/y packed in the offset become an integer x/y pair
                int offsetX = (int) (lamaCleanerViewModel.getOffset_F1C5BW0() >> 32);
                int offsetY = (int) (lamaCleanerViewModel.getOffset_F1C5BW0() & 4294967295L);
                // Each float is truncated toward zero before repacking, so an x of 3.7 becomes 3
                // and -2.9 becomes -2, with y in the low 32 bits.
                return new IntOffsetPair((((long) ((int) Float.intBitsToFloat(offsetX))) << 32) | (((long) ((int) Float.intBitsToFloat(offsetY))) & 4294967295L));
        }
    }
}
