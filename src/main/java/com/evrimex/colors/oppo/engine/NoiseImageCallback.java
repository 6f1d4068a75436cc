/*
 * Two-mode lambda for the noise-image screen, chosen by the kind byte. Kind 0 is composable
 * content that renders noiseDialogContent from the current NoiseImageUiState held in state. Any
 * other kind takes a compress format and an integer, sets state to false, and then starts the view
 * model's download.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import renrevik.ui.image.tools.noise.NoiseImageViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;

public final class NoiseImageCallback implements BinaryLambda {
    public final byte kind;
    public final NoiseImageViewModel viewModel;
    /**
     * Holds a NoiseImageUiState for kind 0 and is written with Boolean.FALSE for other kinds, so
     * each instance serves one kind.
     */
    public final ValueSetter state;

    public NoiseImageCallback(NoiseImageViewModel viewModel, ValueSetter state, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ValueSetter valueSetter = this.state;
        NoiseImageViewModel noiseImageViewModel = this.viewModel;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Composes unless the low two bits are exactly 2, or when bit 0 forces it.
                boolean shouldRun = (intValue & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(shouldRun, intValue & 1)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    // The stability flag is shifted by 3 into the second argument's slot, which
                    // matches the view model's position.
                    NoiseImageScreensKt.noiseDialogContent((NoiseImageUiState) valueSetter.getValue(), noiseImageViewModel, impl, NoiseImageViewModel.$stable << 3);
                } else {
                    impl.skipToGroupEnd();
                }
                return unitValue;
            default:
                Bitmap.CompressFormat format = (Bitmap.CompressFormat) obj;
                int intValue2 = ((Number) obj2).intValue();
                valueSetter.setValue(Boolean.FALSE);
                noiseImageViewModel.download(format, intValue2);
                return unitValue;
        }
    }
}
