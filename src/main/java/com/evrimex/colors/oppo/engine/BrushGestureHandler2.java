/*
 * Turns a two-float callback into brush gestures on the background-removal view model. Both
 * arguments are unboxed as Float, so any other type or null fails with an exception. Mode 0 starts
 * a stroke at that point, and every other mode moves the stroke there.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.aigc.viewmodel.RemoveBackgroundViewModel;

public final class BrushGestureHandler2 implements BinaryLambda {
    public final byte mode;
    public final RemoveBackgroundViewModel viewModel;

    public BrushGestureHandler2(RemoveBackgroundViewModel removeBackgroundViewModel, byte b) {
        this.mode = b;
        this.viewModel = removeBackgroundViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        RemoveBackgroundViewModel removeBackgroundViewModel = this.viewModel;
        float floatValue = ((Float) obj).floatValue();
        float floatValue2 = ((Float) obj2).floatValue();
        // The mode is fixed when the handler is built, so one instance only ever starts strokes or
        // only ever moves them.
        switch (this.mode) {
            case 0:
                removeBackgroundViewModel.onBrushStart(floatValue, floatValue2);
                return unitValue;
            default:
                removeBackgroundViewModel.onBrushMove(floatValue, floatValue2);
                return unitValue;
        }
    }
}
