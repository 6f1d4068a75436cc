/*
 * Deferred call for a film tuning panel in Compose. The constructor captures the panel's values,
 * callbacks, modifier, content and panel object. The Compose runtime later calls invoke with a
 * Composer and an Integer, and the call forwards everything unchanged to
 * FilmTuningComposables.tuningPanel. Each field is final, so a recomposition replays exactly the
 * captured arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.lut.presentation.mvi.FilmTuningPanel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FilmTuningStage implements BinaryLambda {
    public final float strength;
    public final boolean enabled;
    public final float temperature;
    public final float tint;
    public final float exposure;
    public final UnaryFunction onChanged;
    public final Supplier2 onTap;
    public final UnaryFunction onStart;
    public final UnaryFunction onEnd;
    public final UnaryFunction onReset;
    public final Supplier2 onDone;
    public final Modifier modifier;
    public final BinaryLambda content;
    public final FilmTuningPanel panel;

    /**
     * The trailing flags argument is accepted here but is not kept in any field.
     */
    public FilmTuningStage(float strength, boolean enabled, float temperature, float tint, float exposure, UnaryFunction onChanged, Supplier2 onTap, UnaryFunction onStart, UnaryFunction onEnd, UnaryFunction onReset, Supplier2 onDone, Modifier modifier, BinaryLambda content, FilmTuningPanel filmTuningPanel, int flags) {
        this.strength = strength;
        this.enabled = enabled;
        this.temperature = temperature;
        this.tint = tint;
        this.exposure = exposure;
        this.onChanged = onChanged;
        this.onTap = onTap;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onReset = onReset;
        this.onDone = onDone;
        this.modifier = modifier;
        this.content = content;
        this.panel = filmTuningPanel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the Integer. A null second argument would throw NullPointerException before the
        // panel is drawn.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return UnitValue.INSTANCE;
    }

    /**
     * The changed mask passed on is always updateChangedFlags(1), built from a constant rather
     * than from the changed argument or any stored flags.
     */
    public final void invoke(Composer composer, int changed) {
        FilmTuningComposables.tuningPanel(strength, enabled, temperature, tint, exposure, onChanged, onTap, onStart, onEnd, onReset, onDone, modifier, content, panel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
