/*
 * Re-invokes one of three composables with captured arguments, chosen by the constructor overload
 * used. A supplier-first call gives dismissButton, boolean-first with four arguments gives
 * generateButton, and the five-argument form gives switchRow. The second invoke argument is
 * ignored.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import renrevik.ui.image.atmosphere.ui.components.AtmosphereComponents;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class RasterFunction implements BinaryLambda {
    /**
     * Set only by the constructors, to 0, 1 or 2; the default branch handles 2.
     */
    public final byte kind;
    public final boolean flag;
    public final Modifier modifier;
    /**
     * Its meaning depends on kind: for 0 and 1 it holds changed flags, and for 2 it is passed to
     * switchRow as a plain argument.
     */
    public final int scale;
    public final Supplier2 supplier;

    public RasterFunction(Supplier2 supplier, boolean flag, Modifier modifier, int scale) {
        this.kind = (byte) 0;
        this.supplier = supplier;
        this.flag = flag;
        this.modifier = modifier;
        this.scale = scale;
    }

    public RasterFunction(boolean flag, Supplier2 supplier, Modifier modifier, int scale) {
        this.kind = (byte) 1;
        this.flag = flag;
        this.supplier = supplier;
        this.modifier = modifier;
        this.scale = scale;
    }

    // the last argument is accepted but not stored
    public RasterFunction(boolean flag, int scale, Supplier2 supplier, Modifier modifier, int ignoredFlags) {
        this.kind = (byte) 2;
        this.flag = flag;
        this.scale = scale;
        this.supplier = supplier;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The lowest bit is forced on, so a scale of 4 becomes updateChangedFlags(5).
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.scale | 1);
                Supplier2 onDismiss = this.supplier;
                AtmosphereComponents.dismissButton(updatedFlags, this.modifier, composer, onDismiss, this.flag);
                return UnitValue.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.scale | 1);
                Supplier2 onGenerate = this.supplier;
                FilmTuningComposables.generateButton(updatedFlags2, this.modifier, composer2, onGenerate, this.flag);
                return UnitValue.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                // The flags here are always updateChangedFlags(1), because scale is used as data
                // rather than as flags.
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                SwitchComposables.switchRow(this.flag, this.scale, this.supplier, this.modifier, composer3,
                        updatedFlags3);
                return UnitValue.INSTANCE;
        }
    }
}
