/*
 * Captures the arguments of PixelRenderer.editorTopBar so the top bar can be recomposed on its
 * own. editorTopBar registers an instance with its restart scope, and invoke repeats the call with
 * the composer it receives.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PipelineFunction implements BinaryLambda {
    public final boolean enabled;
    public final float value;
    public final Supplier2 leading;
    public final Supplier2 trailing;
    public final Modifier modifier;

    public PipelineFunction(boolean enabled, float value, Supplier2 leading,
                            Supplier2 trailing, Modifier modifier, int param) {
        this.enabled = enabled;
        this.value = value;
        this.leading = leading;
        this.trailing = trailing;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The flags are rebuilt from updateChangedFlags(1) on every replay; the changed value
        // passed to the constructor is not used.
        int param = RecomposeScopeImplKt.updateChangedFlags(1);
        PixelRenderer.editorTopBar(
                this.enabled, this.value, this.leading, this.trailing,
                this.modifier, composer, param);
        return UnitValue.INSTANCE;
    }
}
