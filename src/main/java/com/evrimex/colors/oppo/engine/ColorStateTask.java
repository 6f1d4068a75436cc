/*
 * Runs one state-push action, picked by the `mode` byte given at construction, and returns
 * UnitValue. Mode 2 reads the current value of the state holder as a MutableStateFlow and passes
 * it as an ImageColorsUiState straight to the updater's listener. Every other mode value calls
 * CurveSampler.pushState with the same state holder and listener.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.ImageColorsUiState;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ColorStateTask implements Supplier2 {
    public final byte mode;
    public final ImageColorsStateUpdater updater;
    public final StateHolderFlow state;

    public ColorStateTask(ImageColorsStateUpdater updater, StateHolderFlow state, byte mode) {
        this.mode = mode;
        this.updater = updater;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        StateHolderFlow state = this.state;
        ImageColorsStateUpdater updater = this.updater;
        // Only case 2 behaves differently; cases 0, 1 and 3 through 7 and the default all run the
        // same pushState call.
        switch (mode) {
            case 0: {
                CurveSampler curveSampler = updater.curveSampler;
                CurveSampler.pushState(state, updater.stateListener);
                return unitValue;
            }
            case 1: {
                CurveSampler curveSampler = updater.curveSampler;
                CurveSampler.pushState(state, updater.stateListener);
                return unitValue;
            }
            case 2:
                // Both casts must hold at runtime: the state holder has to be a MutableStateFlow
                // and its value an ImageColorsUiState, or a ClassCastException is thrown.
                updater.stateListener.onStateChanged((ImageColorsUiState) ((MutableStateFlow) this.state).getValue());
                return unitValue;
            case 3: {
                CurveSampler curveSampler = updater.curveSampler;
                CurveSampler.pushState(state, updater.stateListener);
                return unitValue;
            }
            case 4: {
                CurveSampler curveSampler = updater.curveSampler;
                CurveSampler.pushState(state, updater.stateListener);
                return unitValue;
            }
            case 5: {
                CurveSampler curveSampler = updater.curveSampler;
                CurveSampler.pushState(state, updater.stateListener);
                return unitValue;
            }
            case 6: {
                CurveSampler curveSampler = updater.curveSampler;
                CurveSampler.pushState(state, updater.stateListener);
                return unitValue;
            }
            case 7: {
                CurveSampler curveSampler = updater.curveSampler;
                CurveSampler.pushState(state, updater.stateListener);
                return unitValue;
            }
            // Covers any mode above 7 and any negative byte, and behaves the same as the numbered
            // push cases.
            default: {
                CurveSampler curveSampler = updater.curveSampler;
                CurveSampler.pushState(state, updater.stateListener);
                return unitValue;
            }
        }
    }
}
