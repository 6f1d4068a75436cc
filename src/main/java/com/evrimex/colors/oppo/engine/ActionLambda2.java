/*
 * Wraps a render call as a two-argument function of the shape Compose uses to restart a
 * composable: invoking it hands the stored modifier and callback, with the composer argument, to
 * ProcessingState.render.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ActionLambda2 implements Function2 {
    public final byte selector;

    public final Consumer3 callback;
    public final Modifier modifier;

    public ActionLambda2(Consumer3 callback, Modifier modifier, int flags, byte selector) {
        this.selector = selector;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override // com.evrimex.colors.oppo.engine.BinaryFunction
    public final Object invoke(Object composer, Object flags) {
        // Every selector value takes the same path, the second invoke argument is not read, and
        // updateChangedFlags(49) supplies the changed-flags value that render receives.
        switch (this.selector) {
            case 0:
                ProcessingState.render(RecomposeScopeImplKt.updateChangedFlags(49), this.modifier, (Composer) composer, this.callback);
                return VoidResult.value;
            default:
                ProcessingState.render(RecomposeScopeImplKt.updateChangedFlags(49), this.modifier, (Composer) composer, this.callback);
                return VoidResult.value;
        }
    }
}
