/*
 * Adapts a menu call to the two-argument composable function form, so that a composer and a
 * changed-flags value can run MenuContent.show with a fixed set of stored arguments. The
 * constructors fill every field once, and invoke only reads them. Variant 0 checks whether the
 * call may be skipped. If not, it remembers a PositionCallback built from the stored
 * DropdownMenuPositionProvider in the composer and passes that callback as the action with flags
 * 0. Variant 1 never skips and hands its stored Action straight through, with flags derived from
 * 1.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.material3.internal.DropdownMenuPositionProvider;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Packs two variants of one menu call into a single function object. kind selects the variant, and
 * action holds a different type for each. Both variants end in MenuContent.show with the same
 * remaining fields.
 */
public final class MenuContentLambda implements Function2 {
    // 0: remembers a callback for the position provider first; 1: uses the given action directly
    public final byte kind;
    public final Modifier modifier;
    public final AnimationHolder animation;
    public final Object action;
    public final ColorEstimate estimate;
    public final BrushHolder brush;
    public final long duration;
    public final float threshold;
    public final ComposableContent frame;


    /**
     * Variant 1: the given Action goes to MenuContent.show exactly as passed.
     */
    public MenuContentLambda(Modifier modifier, AnimationHolder animation, Action action, ColorEstimate estimate, BrushHolder brush, long duration, float threshold, ComposableContent frame, int marker) {
        // The int marker parameter is neither stored nor read, so kind alone records which
        // constructor ran.
        this.kind = (byte) 1;
        this.modifier = modifier;
        this.animation = animation;
        this.action = action;
        this.estimate = estimate;
        this.brush = brush;
        this.duration = duration;
        this.threshold = threshold;
        this.frame = frame;
    }

    /**
     * Variant 0: action holds the position provider, which is wrapped in a remembered callback on
     * every invoke.
     */
    public MenuContentLambda(Modifier modifier, AnimationHolder animation, DropdownMenuPositionProvider dropdownMenuPositionProvider, ColorEstimate estimate, BrushHolder brush, long duration, float threshold, ComposableContent frame) {
        // action is typed Object so that this variant can hold the provider there, and invoke
        // casts it back according to kind.
        this.kind = (byte) 0;
        this.modifier = modifier;
        this.animation = animation;
        this.action = dropdownMenuPositionProvider;
        this.estimate = estimate;
        this.brush = brush;
        this.duration = duration;
        this.threshold = threshold;
        this.frame = frame;
    }

    /**
     * Returns Unit on every path. composerValue must be a Composer, and in variant 0 a
     * ComposerImpl, or the casts fail with ClassCastException.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        byte lambdaKind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object actionValue = this.action;
        switch (lambdaKind) {
            case 0:
                DropdownMenuPositionProvider dropdownMenuPositionProvider = (DropdownMenuPositionProvider) actionValue;
                Composer composer2 = (Composer) composerValue;
                // Unboxing throws NullPointerException if changedValue is null. Variant 1 never
                // reads it, so only variant 0 depends on it.
                int changed = (Integer) changedValue;
                // Only the low two bits of changed are read. A value of 2 gives parametersChanged
                // false and forceFlag 0. Every other combination reports a change or forces
                // execution.
                boolean parametersChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer22 = (ComposerImpl) composer2;
                if (composer22.shouldExecute(parametersChanged, forceFlag)) {
                    boolean processorKey2 = ComposerKt.isTraceInProgress();
                    // changed also records the provider in the composer, so the next recomposition
                    // compares against this one.
                    boolean providerChanged = composer22.changed(dropdownMenuPositionProvider);
                    Object rememberedValue = composer22.rememberedValue();
                    // The callback is rebuilt only when the provider differs or nothing is
                    // remembered yet. Otherwise the same instance is reused across recompositions.
                    if (providerChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new PositionCallback(dropdownMenuPositionProvider, (byte) 1);
                        composer22.updateRememberedValue(rememberedValue);
                    }
                    // The cast holds because this slot is only ever written here, with a
                    // PositionCallback. Any other value at this slot would fail with
                    // ClassCastException.
                    Action vector = (Action) rememberedValue;
                    // Passing 0 as the changed flags tells MenuContent.show nothing about its
                    // arguments.
                    MenuContent.show(this.modifier, this.animation, vector, this.estimate, this.brush, this.duration, this.threshold, this.frame, composer22, 0);
                } else {
                    // Skipping leaves the previously composed menu in place and neither reads nor
                    // rebuilds the remembered callback.
                    composer22.skipToGroupEnd();
                }
                return unit;
            default:
                Action action = (Action) actionValue;
                Composer composer = (Composer) composerValue;
                // changedValue is ignored here. The flags always come from ChangedFlags.update(1).
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                MenuContent.show(this.modifier, this.animation, action, this.estimate, this.brush, this.duration, this.threshold, this.frame, composer, flags);
                return unit;
        }
    }
}
