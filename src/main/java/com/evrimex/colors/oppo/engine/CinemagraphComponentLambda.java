/*
 * Holds every argument of one CinemagraphComponent call so that the call can be repeated later.
 * invoke takes the Composer from its first argument and ignores the second. It then calls the
 * composable again with the stored values and adjusted change flags, and returns the unit value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.motion.editor.cinemagraph.ui.components.CinemagraphComponents;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class CinemagraphComponentLambda implements BinaryLambda {
    public final float sizeRatio;
    public final UnaryFunction listener;
    public final GestureComponent gestureComponent;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final short changedFlags;
    public final byte defaultFlags;
    /**
     * Keeps the full int that was passed in, because changedFlags is narrowed to a short and would
     * lose any bits above 16 when the change mask is rebuilt.
     */
    private final int changedFlagsValue;

    public CinemagraphComponentLambda(float sizeRatio, UnaryFunction listener, GestureComponent gestureComponent,
            Modifier modifier, boolean enabled, Function0 firstAction, Function0 secondAction,
            int changedFlags, int defaultFlags) {
        this.sizeRatio = sizeRatio;
        this.listener = listener;
        this.gestureComponent = gestureComponent;
        this.modifier = modifier;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changedFlags = (short) changedFlags;
        this.changedFlagsValue = changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the lowest bit of the stored mask before Compose's updateChangedFlags recomputes it
        // for the repeated call; defaultFlags is passed exactly as stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlagsValue | 1);
        CinemagraphComponents.CinemagraphComponent(sizeRatio, listener, gestureComponent, modifier, enabled,
                firstAction, secondAction, composer, updatedFlags, defaultFlags);
        return UnitValue.INSTANCE;
    }
}
