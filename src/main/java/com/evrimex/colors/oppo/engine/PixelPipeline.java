/*
 * Restart lambda for PixelComposable.Content. It captures the modifier, both colors and the
 * handler, and calls Content again with them when its scope recomposes.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;

public final class PixelPipeline implements BinaryLambda {
    public final Modifier modifier;
    public final long color;
    public final long contentColor;
    public final Function3 handler;

    public PixelPipeline(Modifier modifier, long color, long contentColor, Function3 gestureHandler, int flags) {
        this.modifier = modifier;
        this.color = color;
        this.contentColor = contentColor;
        this.handler = gestureHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The value 3073 has bit 0 set. In Content's defaults step, that bit keeps the captured
        // modifier instead of replacing it with the empty one.
        int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
        PixelComposable.Content(modifier, color, contentColor, handler, composer, changed);
        return UnitValue.INSTANCE;
    }
}
