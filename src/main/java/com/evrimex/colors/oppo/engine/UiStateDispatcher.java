/*
 * Routes one argument to a view model update chosen by a selector byte fixed at construction, with
 * the target view model taken from the inherited receiver. Selectors 0 to 4 call into
 * VideoColorsEngineViewModel for curves, HSL, color grading, film optics and info messages.
 * Selectors 5 to 7 call into WatermarkViewModel, and any other value calls the privacy change on
 * LoginViewModel. Every branch returns the shared unit value.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.core.service.ui.login.LoginViewModel;
import renrevik.ui.image.colors.core.model.state.ColorGradingUiState;
import renrevik.ui.image.colors.core.model.state.CurvesUiState;
import renrevik.ui.image.colors.core.model.state.FilmOpticsUiState;
import renrevik.ui.image.colors.core.model.state.HslParams;
import renrevik.ui.image.colors.core.viewmodel.VideoColorsEngineViewModel;
import renrevik.ui.image.tools.watermark.WatermarkViewModel;

public final class UiStateDispatcher
        extends ReceiverFunction
        implements UnaryFunction {

    public final byte selector;

    public UiStateDispatcher(
            int arity,
            Object receiver,
            java.lang.Class ownerClass,
            String methodName,
            String methodDescriptor,
            int flags,
            byte selector
    ) {
        // The receiver passed here must match the view model type its selector expects, or invoke
        // fails with ClassCastException on the receiver cast.
        super(arity, receiver, ownerClass, methodName, methodDescriptor, flags);
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object argument) {

        byte selector = this.selector;
        UnitValue unit = UnitValue.INSTANCE;

        // Each branch casts the argument to the type its selector expects, so a mismatched
        // argument throws ClassCastException before the view model is called.
        switch (selector) {
            case 0: {
                CurvesUiState state = (CurvesUiState) argument;
                // Calling getClass() makes a null state fail with NullPointerException before the
                // update is reached.
                state.getClass();

                ((VideoColorsEngineViewModel) receiver)
                        .updateCurvesUiState(state);

                return unit;
            }

            case 1: {
                HslParams params = (HslParams) argument;
                params.getClass();

                ((VideoColorsEngineViewModel) receiver)
                        .updateHslUiState(params);

                return unit;
            }

            case 2: {
                ColorGradingUiState state = (ColorGradingUiState) argument;
                state.getClass();

                ((VideoColorsEngineViewModel) receiver)
                        .updateColorGradingUiState(state);

                return unit;
            }

            case 3: {
                FilmOpticsUiState state = (FilmOpticsUiState) argument;
                state.getClass();

                ((VideoColorsEngineViewModel) receiver)
                        .updateFilmOpticsUiState(state);

                return unit;
            }

            case 4: {
                String message = (String) argument;
                message.getClass();

                ((VideoColorsEngineViewModel) receiver)
                        .showInfoMessage(message);

                return unit;
            }

            // Selectors 5 and 7 both forward to updateStatus, so either produces the same update.
            case 5: {
                WatermarkStatus status = (WatermarkStatus) argument;
                status.getClass();

                ((WatermarkViewModel) receiver)
                        .updateStatus(status);

                return unit;
            }

            case 6: {
                WatermarkTab tab = (WatermarkTab) argument;
                tab.getClass();

                ((WatermarkViewModel) receiver)
                        .selectTab(tab);

                return unit;
            }

            case 7: {
                WatermarkStatus status = (WatermarkStatus) argument;
                status.getClass();

                ((WatermarkViewModel) receiver)
                        .updateStatus(status);

                return unit;
            }

            default: {
                // Unboxing here makes a null argument throw NullPointerException, like the
                // getClass() checks in the other branches; selectors 8 and above and negative
                // bytes all land here.
                boolean value = (Boolean) argument;

                ((LoginViewModel) receiver)
                        .privacyOnChange(value);

                return unit;
            }
        }
    }
}
