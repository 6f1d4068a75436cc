/*
 * Single-argument callback that turns a value from the image-colors UI into a call on
 * ImageColorsEngineViewModel. The variant byte, fixed at construction, selects one switch branch.
 * That branch casts the argument to the type it expects and wraps it in an ImageColorsIntent
 * passed to onIntent, or in an ImageColorsUiEvent passed to onEvent, then returns
 * UnitValue.INSTANCE. An argument of the wrong type for the variant fails with ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.event.ImageColorsIntent;
import renrevik.ui.image.colors.core.model.event.ImageColorsUiEvent;
import renrevik.ui.image.colors.core.model.state.AdjustmentLayer;
import renrevik.ui.image.colors.core.model.state.CalibrationUiState;
import renrevik.ui.image.colors.core.model.state.FilmOpticsUiState;
import renrevik.ui.image.colors.core.model.state.LutProcessUiState;
import renrevik.ui.image.colors.core.preset.model.UserPreset;
import renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel;

public final class ImageColorsEventRouter implements UnaryFunction {
    /**
     * Values 0 to 10 each have their own branch; any other value falls to the default, which
     * behaves like variant 5.
     */
    public final byte variant;
    public final ImageColorsEngineViewModel viewModel;

    public ImageColorsEventRouter(ImageColorsEngineViewModel imageColorsEngineViewModel, byte variant) {
        this.variant = variant;
        this.viewModel = imageColorsEngineViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        byte variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        ImageColorsEngineViewModel imageColorsEngineViewModel = this.viewModel;
        // Branches 4, 5, 6, 10 and the default send a UI event through onEvent; branches 0, 1, 2,
        // 3, 7, 8 and 9 send an intent through onIntent.
        switch (variant) {
            case 0:
                CalibrationUiState calibrationUiState = (CalibrationUiState) value;
                // getClass() is called only so that a null argument throws NullPointerException
                // before it is wrapped; branches 0, 1, 2, 6, 7, 8 and 9 all do this.
                calibrationUiState.getClass();
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.UpdateCalibrationUiState(calibrationUiState));
                return unitValue;
            case 1:
                FilmOpticsUiState filmOpticsUiState = (FilmOpticsUiState) value;
                filmOpticsUiState.getClass();
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.UpdateFilmOpticsUiState(filmOpticsUiState));
                return unitValue;
            case 2:
                UserPreset userPreset = (UserPreset) value;
                userPreset.getClass();
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.ApplyPreset(userPreset));
                return unitValue;
            case 3:
                // Unboxing makes a null argument throw NullPointerException here, as it does in
                // branch 5 and in the default.
                boolean booleanValue = ((Boolean) value).booleanValue();
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.TogglePointColorPicking(booleanValue));
                return unitValue;
            case 4:
                // This branch and branch 10 do no null check, so a null hint string is passed on
                // inside OnAdjustmentHintChanged.
                String str = (String) value;
                imageColorsEngineViewModel.onEvent(new ImageColorsUiEvent.OnAdjustmentHintChanged(str));
                return unitValue;
            case 5:
                boolean booleanValue2 = ((Boolean) value).booleanValue();
                imageColorsEngineViewModel.onEvent(new ImageColorsUiEvent.OnAdjustmentInteracting(booleanValue2));
                return unitValue;
            case 6:
                LutProcessUiState lutProcessUiState = (LutProcessUiState) value;
                lutProcessUiState.getClass();
                imageColorsEngineViewModel.onEvent(new ImageColorsUiEvent.OnLutChanged(lutProcessUiState));
                return unitValue;
            case 7:
                String str2 = (String) value;
                str2.getClass();
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.ShowInfoMessage(str2));
                return unitValue;
            case 8:
                String str3 = (String) value;
                str3.getClass();
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.SavePreset(str3));
                return unitValue;
            case 9:
                AdjustmentLayer adjustmentLayer = (AdjustmentLayer) value;
                adjustmentLayer.getClass();
                imageColorsEngineViewModel.onIntent(new ImageColorsIntent.UpdateLayer(adjustmentLayer));
                return unitValue;
            case 10:
                String str4 = (String) value;
                // Sends the same event as branch 4, so variants 4 and 10 behave alike.
                imageColorsEngineViewModel.onEvent(new ImageColorsUiEvent.OnAdjustmentHintChanged(str4));
                return unitValue;
            default:
                // Reached by any variant above 10 or below 0; the argument must be a Boolean.
                boolean booleanValue3 = ((Boolean) value).booleanValue();
                imageColorsEngineViewModel.onEvent(new ImageColorsUiEvent.OnAdjustmentInteracting(booleanValue3));
                return unitValue;
        }
    }
}
