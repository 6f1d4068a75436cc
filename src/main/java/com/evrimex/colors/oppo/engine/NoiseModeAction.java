/*
 * One restart lambda class serves six NoiseImageScreensKt composables, chosen by the mode byte.
 * Each receives the same captured state and view model, the composer, and the stored value with
 * bit 0 set and passed through updateChangedFlags.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.tools.noise.NoiseImageViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class NoiseModeAction implements BinaryLambda {
    /**
     * Modes 0 to 4 select anamorphicBuffer, anamorphicArray, anamorphicCodec, anamorphicDetector
     * and anamorphic in that order. Any other value, including 5 or a negative byte, falls to
     * anamorphicBlock.
     */
    public final byte mode;
    public final int value;
    public final NoiseImageUiState state;
    public final NoiseImageViewModel viewModel;

    /**
     * The parameter order (state, view model, value, mode) differs from the field order, so
     * callers must pass the mode last.
     */
    public NoiseModeAction(NoiseImageUiState noiseImageUiState, NoiseImageViewModel noiseImageViewModel, int i, byte b) {
        this.mode = b;
        this.state = noiseImageUiState;
        this.viewModel = noiseImageViewModel;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only checked for null; the flags come from the stored value
        // instead.
        Composer refractionoperator = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored value, not the argument, supplies the changed bits; bit 0 is set in every
        // branch to force the call.
        int i = this.value;
        switch (this.mode) {
            case 0:
                NoiseImageScreensKt.anamorphicBuffer(this.state, this.viewModel, refractionoperator, RecomposeScopeImplKt.updateChangedFlags(1 | i));
                return UnitValue.anamorphic;
            case 1:
                NoiseImageScreensKt.anamorphicArray(this.state, this.viewModel, refractionoperator, RecomposeScopeImplKt.updateChangedFlags(1 | i));
                return UnitValue.anamorphic;
            case 2:
                NoiseImageScreensKt.anamorphicCodec(this.state, this.viewModel, refractionoperator, RecomposeScopeImplKt.updateChangedFlags(1 | i));
                return UnitValue.anamorphic;
            case 3:
                NoiseImageScreensKt.anamorphicDetector(this.state, this.viewModel, refractionoperator, RecomposeScopeImplKt.updateChangedFlags(1 | i));
                return UnitValue.anamorphic;
            case 4:
                NoiseImageScreensKt.anamorphic(this.state, this.viewModel, refractionoperator, RecomposeScopeImplKt.updateChangedFlags(1 | i));
                return UnitValue.anamorphic;
            // The default branch also catches any mode the cases above do not list.
            default:
                NoiseImageScreensKt.anamorphicBlock(this.state, this.viewModel, refractionoperator, RecomposeScopeImplKt.updateChangedFlags(1 | i));
                return UnitValue.anamorphic;
        }
    }
}
