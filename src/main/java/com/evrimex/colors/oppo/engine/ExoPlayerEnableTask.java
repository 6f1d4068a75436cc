/*
 * A no-argument callback that enables the view model's player, sets the value setter to true and
 * returns the unit value.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.viewmodel.VideoColorsEngineViewModel;
import kotlin.jvm.functions.Function0;

public final class ExoPlayerEnableTask implements Function0 {
    public final byte mode;
    public final VideoColorsEngineViewModel viewModel;
    public final ValueSetter valueSetter;

    public ExoPlayerEnableTask(VideoColorsEngineViewModel viewModel, ValueSetter valueSetter, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.valueSetter = valueSetter;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        // Every mode value, zero or not, takes the same path, so the mode byte does not change the
        // outcome.
        switch (mode) {
            case 0:
                ((ExoPlayerImpl) this.viewModel.getExoPlayer()).enable();
                this.valueSetter.setValue(Boolean.TRUE);
                return unit;
            default:
                ((ExoPlayerImpl) this.viewModel.getExoPlayer()).enable();
                this.valueSetter.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
