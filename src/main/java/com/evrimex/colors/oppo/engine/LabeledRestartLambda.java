/*
 * Captures the arguments of a composable call so it can be replayed: invoke takes a composer and
 * an Integer, then repeats the call with the stored values. The kind byte picks the call: 0 and 1
 * are AnimatedVisibility overloads that differ in the source type, and anything else is an
 * IconButton call. The first constructor always sets kind 2 for the IconButton form, while the
 * second takes any kind with AnimatedVisibility-shaped arguments. The untyped fields are cast back
 * in each branch, so kind and argument types must agree.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.animation.AnimatedVisibilityKt;

public final class LabeledRestartLambda implements BinaryLambda {
    public final byte kind;
    public final Object source;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * For kinds 0 and 1 this is a ManifoldMath, for the IconButton form a LongQuad; interaction
     * and label vary the same way.
     */
    public final Object state;
    public final Object interaction;
    public final Object label;
    public final BinaryLambda content;
    /**
     * The changed mask from the original call; invoke always ORs in 1 before rewriting it.
     */
    public final int changed;
    /**
     * Narrowed to a byte, so only the low eight bits of the defaults mask survive; for example,
     * 0x1FF becomes 0xFF.
     */
    public final byte defaults;

    public LabeledRestartLambda(Supplier2 source, Modifier modifier, boolean enabled, LongQuad state,
            EraseActionHandler interaction, Shape label, BinaryLambda content, int changed, int defaults) {
        // This constructor fixes kind 2, so invoke always takes the IconButton branch for objects
        // built here.
        this.kind = 2;
        this.source = source;
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
        this.interaction = interaction;
        this.label = label;
        this.content = content;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                ValueSource valueSource = (ValueSource) this.source;
                ManifoldMath manifoldMath = (ManifoldMath) this.state;
                BezierDispatcher bezierDispatcher = (BezierDispatcher) this.interaction;
                String text = (String) this.label;
                ComposableBlock block = (ComposableBlock) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // ORing in 1 sets the lowest bit before updateChangedFlags rewrites the mask; for
                // example, a stored value of 6 goes in as 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here enabled comes before modifier, matching this AnimatedVisibility overload's
                // parameter order.
                AnimatedVisibilityKt.AnimatedVisibility(valueSource, this.enabled, this.modifier,
                        manifoldMath, bezierDispatcher, text, block, composer, flags, this.defaults);
                return unitValue;
            }
            case 1: {
                // Same replay as kind 0, except that the source is cast to StateSource, which
                // selects a different AnimatedVisibility overload.
                StateSource stateSource = (StateSource) this.source;
                ManifoldMath manifoldMath = (ManifoldMath) this.state;
                BezierDispatcher bezierDispatcher = (BezierDispatcher) this.interaction;
                String text = (String) this.label;
                ComposableBlock block = (ComposableBlock) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AnimatedVisibilityKt.AnimatedVisibility(stateSource, this.enabled, this.modifier,
                        manifoldMath, bezierDispatcher, text, block, composer, flags, this.defaults);
                return unitValue;
            }
            // Reached for kind 2 and any other value, so AnimatedVisibility arguments stored with
            // such a kind fail at these casts.
            default: {
                Supplier2 supplier = (Supplier2) this.source;
                LongQuad longQuad = (LongQuad) this.state;
                EraseActionHandler eraseActionHandler = (EraseActionHandler) this.interaction;
                Shape pathProvider = (Shape) this.label;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here modifier precedes enabled, and content is passed on uncast as the stored
                // BinaryLambda.
                IconButtonKt.IconButton(supplier, this.modifier, this.enabled, longQuad, eraseActionHandler, pathProvider,
                        this.content, composer, flags, this.defaults);
                return unitValue;
            }
        }
    }

    /**
     * Takes the kind explicitly. Only 0 or 1 suit these AnimatedVisibility-typed arguments: any
     * other value sends invoke to the IconButton branch.
     */
    public LabeledRestartLambda(Object source, boolean enabled, Modifier modifier, ManifoldMath state,
            BezierDispatcher interaction, String label, ComposableBlock content, int changed, int defaults, byte kind) {
        this.kind = kind;
        this.source = source;
        this.enabled = enabled;
        this.modifier = modifier;
        this.state = state;
        this.interaction = interaction;
        this.label = label;
        this.content = content;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }
}
