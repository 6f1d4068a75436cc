/*
 * Holds every argument of one AnimatedContent call and replays that call when invoked with a
 * Composer. The incoming flags are only unboxed; the stored flags, with the lowest bit set, go
 * through updateChangedFlags instead.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;

public final class FilterLambda implements BinaryLambda {
    public final Object state;
    public final Modifier modifier;
    public final UnaryFunction transform;
    public final Alignment alignment;
    public final String label;
    public final UnaryFunction keyFunction;
    public final Function4 content;
    public final int changed;
    /**
     * The constructor narrows this to a byte, so only the low eight bits survive. For example, 300
     * is kept as 44, and 200 becomes -56 when it is widened back for the call.
     */
    public final byte defaults;

    public FilterLambda(Object state, Modifier modifier, UnaryFunction transform,
            Alignment alignment, String label, UnaryFunction keyFunction,
            Function4 content, int changed, int defaults) {
        this.state = state;
        this.modifier = modifier;
        this.transform = transform;
        this.alignment = alignment;
        this.label = label;
        this.keyFunction = keyFunction;
        this.content = content;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Stored flags of 6 become 7 here before the update.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AnimatedContentKt.AnimatedContent(state, modifier, transform, alignment, label,
                keyFunction, content, composer, updatedChanged, defaults);
        return UnitValue.INSTANCE;
    }
}
