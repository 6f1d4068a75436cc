/*
 * Holds every argument of one ContainerKt.container call so the composition runtime can repeat
 * that call on its own: invoke receives the Composer and an Integer whose value is ignored, then
 * calls container again with the stored values.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class ColorAdjustAction implements BinaryLambda {

    public final androidx.compose.runtime.State primaryState;

    public final androidx.compose.runtime.State secondaryState;

    public final kotlin.jvm.functions.Function0 onClick;

    public final Modifier modifier;

    public final boolean enabled;

    public final Shape pathProvider;

    public final long primaryColor;

    public final long secondaryColor;

    public final FloatRect bounds;

    /**
     * The caller's changed flags from the first call, reused on each restart.
     */
    public final int changedFlags;

    public ColorAdjustAction(androidx.compose.runtime.State primaryState, androidx.compose.runtime.State secondaryState, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Shape pathProvider, long primaryColor, long secondaryColor, FloatRect bounds, int changedFlags) {
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.pathProvider = pathProvider;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.bounds = bounds;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer context = (Composer) obj;
        ((Integer) obj2).getClass();
        // Or-ing in bit 0 asks the callee to run rather than skip, as Compose restart lambdas do;
        // updateChangedFlags then adjusts the remaining bits for this new call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ContainerKt.container(this.primaryState, this.secondaryState, this.onClick, this.modifier, this.enabled, this.pathProvider, this.primaryColor, this.secondaryColor, this.bounds, context, updateChangedFlags);
        // The result is not used, so the Unit singleton is returned.
        return UnitValue.INSTANCE;
    }
}
