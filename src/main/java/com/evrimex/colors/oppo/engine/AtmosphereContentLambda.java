/*
 * Captures the arguments of one of two composables and calls that composable again when the
 * runtime restarts its scope. Which constructor was used fixes state, and state picks the target
 * in invoke.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Restart lambda for the control composables; state selects which one is invoked again.
public final class AtmosphereContentLambda implements BinaryLambda {
    public final byte state;
    public final boolean flag;
    public final int value;
    public final Supplier2 onFirst;
    public final Supplier2 onSecond;
    public final Modifier modifier;

    /**
     * Here value is the caller's changed mask, and state 0 routes invoke to controlButtons.
     */
    public AtmosphereContentLambda(boolean flag, Supplier2 onFirst, Supplier2 onSecond, Modifier modifier, int value) {
        this.state = 0;
        this.flag = flag;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.modifier = modifier;
        this.value = value;
    }

    /**
     * Here value is a plain argument passed through to the target composable. The mask parameter
     * is not stored, because invoke uses a fixed mask.
     */
    public AtmosphereContentLambda(boolean flag, int value, Supplier2 onFirst, Supplier2 onSecond, Modifier modifier, int mask) {
        this.state = 1;
        this.flag = flag;
        this.value = value;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch(this.state) {
            case 0: {
                Composer composer = (Composer)first;
                // ORing in 1 sets the forced bit, so the body runs even when every parameter bit
                // says unchanged.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                AtmosphereContent.controlButtons(this.flag, this.onFirst, this.onSecond, this.modifier, composer, changed);
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer)first;
                // The fixed mask 0x181 is used because this constructor keeps no caller mask.
                int changed = RecomposeScopeImplKt.updateChangedFlags(0x181);
                renrevik.ui.image.tools.metadata.MetadataControls.content(this.flag, this.value, this.onFirst, this.onSecond, this.modifier, composer, changed);
                return UnitValue.INSTANCE;
            }
        }
    }
}
