/*
 * Holds every argument of a BeautyProcessButton call so the Compose runtime can run that
 * composable again when its scope recomposes. invoke receives only the Composer and a change
 * value, and rebuilds the full call from the stored fields.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BeautyProcessButtonRestart implements BinaryLambda {
    public final BeautyProcessType $beautyType;
    public final int $faceCount;
    public final boolean $faceDetected;
    public final ContentMeasurer $frame;
    public final boolean $hairDetected;
    public final UnaryFunction $onProcess;
    public final UnaryFunction $onError;
    public final UnaryFunction $onMultipleFaces;
    /**
     * The $changed bitmask of the original call. It is kept so the restarted call reports the same
     * parameter change state it was first composed with.
     */
    public final int $flags;

    public BeautyProcessButtonRestart(BeautyProcessType beautyType, UnaryFunction onProcess, boolean faceDetected, boolean hairDetected, int faceCount, UnaryFunction onError, UnaryFunction onMultipleFaces, ContentMeasurer frame, int flags) {
        this.$beautyType = beautyType;
        this.$onProcess = onProcess;
        this.$faceDetected = faceDetected;
        this.$hairDetected = hairDetected;
        this.$faceCount = faceCount;
        this.$onError = onError;
        this.$onMultipleFaces = onMultipleFaces;
        this.$frame = frame;
        this.$flags = flags;
    }

    /**
     * changedArg is never read. The stored $flags are used instead, so the restart always passes
     * the same change information.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // Re-run the composable with the saved flags, forcing the lowest bit.
        BeautyProcessButtonKt.BeautyProcessButton(this.$beautyType, this.$onProcess, this.$faceDetected, this.$hairDetected, this.$faceCount, this.$onError, this.$onMultipleFaces, this.$frame, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
        // Returns the shared UnitValue instance, because the restart has no result of its own.
        return UnitValue.INSTANCE;
    }
}
