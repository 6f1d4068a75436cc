/*
 * Turns a URI into one of two UI events on the LUT coloring view model, with the choice fixed by
 * the mode byte given at construction.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringUiEvent;
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringViewModel;

/**
 * Handles a picked URI either as a custom LUT import (mode 0)
 * or as a source for sample extraction (any other mode).
 */
public final class LutUriEventHandler implements UnaryFunction {

    public final byte mode;
    public final LutColoringViewModel viewModel;

    /**
     * The view model comes first here, although the fields declare mode first.
     */
    public LutUriEventHandler(LutColoringViewModel viewModel, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        byte mode = this.mode;
        LutColoringViewModel viewModel = this.viewModel;
        // Any argument that is neither a Uri nor null makes this cast throw ClassCastException.
        Uri uri = (Uri) value;
        switch (mode) {
            case 0: {
                // A null URI sends no event, yet the unit value is still returned.
                if (uri != null) {
                    viewModel.onEvent(new LutColoringUiEvent.ImportCustomLut(uri));
                }
                return UnitValue.INSTANCE;
            }
            default: {
                if (uri != null) {
                    // Every extraction request carries the same null second argument and the fixed
                    // values 1.5, 1.3 and 0.45.
                    viewModel.onEvent(new LutColoringUiEvent.ExtractSampleFromUri(
                            uri, null, 1.5f, 1.3f, 0.45f));
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
