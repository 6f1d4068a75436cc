/*
 * Restart lambda that captures the arguments of one anamorphic call. When invoked with a Composer,
 * it repeats that call with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TensorWrapperLambda implements BinaryLambda {
    public final boolean workflowEnabled;
    public final UnaryFunction extension;
    public final Modifier state;
    public final boolean fusionEnabled;
    public final IdPair statePair;
    public final int flag;
    public final byte quality;

    public TensorWrapperLambda(boolean workflowEnabled, UnaryFunction extension, Modifier state, boolean fusionEnabled, IdPair statePair, int quality, int flag) {
        this.workflowEnabled = workflowEnabled;
        this.extension = extension;
        this.state = state;
        this.fusionEnabled = fusionEnabled;
        this.statePair = statePair;
        // The sixth constructor argument is stored as flag, and the seventh is cut to its low 8
        // bits and stored as quality; for example, 300 becomes 44.
        this.flag = quality;
        this.quality = (byte) flag;
    }

    public final Object invoke(Object modifier, Object handler) {
        Composer composer = (Composer) modifier;
        // Setting bit 0 and passing the result through updateChangedFlags follows Compose's
        // pattern for re-invoking a restartable group.
        int bits = this.flag | 1;
        int flags = RecomposeScopeImplKt.updateChangedFlags(bits);
        androidx.compose.material3.anamorphicTensor.anamorphic(this.workflowEnabled, this.extension, this.state, this.fusionEnabled, this.statePair, composer, flags, this.quality);
        return UnitValue.INSTANCE;
    }
}
