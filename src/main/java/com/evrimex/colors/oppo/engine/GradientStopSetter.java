/*
 * Color callback that replaces one gradient stop: the incoming Color goes into a copy of the
 * captured stop made with AnyPair.copy, and that copy is written back at index in the view model's
 * ColorStops list.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.tools.gradient.GradientViewModel;
import androidx.compose.ui.graphics.Color;

public final class GradientStopSetter implements UnaryFunction {
    public final GradientViewModel viewModel;
    public final int index;
    public final AnyPair stop;

    public GradientStopSetter(GradientViewModel gradientViewModel, int i, AnyPair colorStop) {
        this.viewModel = gradientViewModel;
        this.index = i;
        this.stop = colorStop;
    }

    @Override
    public final Object invoke(Object obj) {
        Color color = (Color) obj;
        long packed = ColorValue.unbox(color);
        ColorStopList colorStops = this.viewModel.getColorStops();
        // Every call starts from the stop captured at construction, not from whatever entry the
        // list holds at index now.
        AnyPair updated = AnyPair.copy(this.stop, null, color, 1);
        colorStops.set(this.index, updated);
        return UnitValue.INSTANCE;
    }
}
