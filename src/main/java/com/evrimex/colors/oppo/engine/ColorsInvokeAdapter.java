/*
 * Adapts two composable content calls to one two-argument lambda. Each constructor packs one
 * call's arguments into shared untyped slots and records which call in variant; invoke() casts the
 * slots back and forwards them. Variant 0 calls ImageColorsComposeKt.imageColorsContent with args,
 * UI state, view model, LUT generator and callback, and variant 1 calls
 * LottieCompositionUtils.compositionContent with a parameter bundle and four Supplier2 callbacks.
 * The first invoke argument must be the Composer and the second an Integer; only a null check is
 * made on the Integer, and the captured changed value is used instead.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.ImageColorsUiState;
import renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ColorsInvokeAdapter implements BinaryLambda {
    // Selects which composable this lambda forwards to
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object fourth;
    public final Supplier2 callback;
    /**
     * Changed-flag bits captured at creation and handed to the forwarded call after adjustment in
     * invoke().
     */
    public final int changed;

    public ColorsInvokeAdapter(ImageColorsArgs args, ImageColorsUiState uiState,
                               ImageColorsEngineViewModel viewModel, boolean firstFlag, boolean secondFlag,
                               LutGenerator lutGenerator, Supplier2 callback, int changed) {
        this.variant = (byte) 0;
        this.first = args;
        this.second = uiState;
        this.third = viewModel;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fourth = lutGenerator;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Slot use differs from the first constructor: second, third and fourth hold Supplier2
     * callbacks here, and callback holds the first of them.
     */
    public ColorsInvokeAdapter(ParameterBundle params, boolean firstFlag, Supplier2 callback,
                               Supplier2 second, boolean secondFlag, Supplier2 third,
                               Supplier2 fourth, int changed) {
        this.variant = (byte) 1;
        this.first = params;
        this.firstFlag = firstFlag;
        this.callback = callback;
        this.second = second;
        this.secondFlag = secondFlag;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        UnitValue unit = UnitValue.INSTANCE;
        byte temp = this.variant;
        Object bundle = this.first;
        Object lambda = this.second;
        Object expr = this.third;
        boolean flag = this.firstFlag;
        boolean condition = this.secondFlag;
        Object temp2 = this.fourth;
        Supplier2 supplier = this.callback;
        int counter = this.changed;
        // Any nonzero variant takes this branch; only variant 0 reaches the image colours call.
        if (temp != 0) {
            ParameterBundle params = (ParameterBundle) bundle;
            Supplier2 callback1 = (Supplier2) lambda;
            Supplier2 callback2 = (Supplier2) expr;
            Supplier2 callback3 = (Supplier2) temp2;
            Composer operator = (Composer) param1;
            ((Integer) param2).getClass();
            // ORing in 1 sets the lowest changed bit before updateChangedFlags normalises the bits
            // for the call.
            int partition = RecomposeScopeImplKt.updateChangedFlags(counter | 1);
            LottieCompositionUtils.compositionContent(params, flag, supplier, callback1, condition, callback2, callback3, operator, partition);
        } else {
            ImageColorsArgs bundle1 = (ImageColorsArgs) bundle;
            ImageColorsUiState uiState = (ImageColorsUiState) lambda;
            ImageColorsEngineViewModel model = (ImageColorsEngineViewModel) expr;
            LutGenerator generator = (LutGenerator) temp2;
            Composer operator = (Composer) param1;
            ((Integer) param2).getClass();
            int partition = RecomposeScopeImplKt.updateChangedFlags(counter | 1);
            ImageColorsComposeKt.imageColorsContent(bundle1, uiState, model, flag, condition, generator, supplier, operator, partition);
        }
        return unit;
    }
}
