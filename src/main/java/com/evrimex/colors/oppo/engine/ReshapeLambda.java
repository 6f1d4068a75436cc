/*
 * Captures the arguments of a ReshapeControls.Content call so the call can be replayed against a
 * Composer. The constructor stores three floats, a FloatRect2, a gesture handler, an Action, a
 * Modifier and a variant byte. Invoke casts its first argument to a Composer and calls Content
 * with the stored values in the same order. The flags word passed on each replay comes from a
 * fixed constant, not from stored state.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;

public final class ReshapeLambda implements BinaryLambda {
    public final byte variant;
    public final float firstValue;
    public final float secondValue;
    public final float thirdValue;
    public final FloatRect2 rect;
    public final Function3 gestureHandler;
    public final Action action;
    public final Modifier modifier;

    public ReshapeLambda(float firstValue, float secondValue, float thirdValue, FloatRect2 rect, Function3 gestureHandler, Action action, Modifier modifier, int changedFlags, byte variant) {
        this.variant = variant;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.rect = rect;
        this.gestureHandler = gestureHandler;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte b = this.variant;
        final UnitValue unit = UnitValue.INSTANCE;

        switch (b) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                // The second argument must be a non-null Integer or the cast above fails; its
                // value is not used. Because the flags are a constant, replay does not depend on
                // the flags of the earlier call.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1572865);
                renrevik.ui.image.body.reshape.presentation.components.ReshapeControls.Content(firstValue,
                        secondValue, thirdValue, rect, gestureHandler, action, modifier, composer, updatedFlags);
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1572865);
                renrevik.ui.image.body.reshape.presentation.components.ReshapeControls.Content(firstValue,
                        secondValue, thirdValue, rect, gestureHandler, action, modifier, composer, updatedFlags);
                return unit;
            }
        }
    }
}
