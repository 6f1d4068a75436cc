/*
 * Stores the arguments of one anamorphicBinder call so that a recomposition can call it again.
 * When invoked with a Composer and an Integer, it replays the same eleven values with freshly
 * computed change flags. It returns the shared Unit value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ContentLambda6 implements BinaryLambda {
    public final SliderModel scope;
    public final UnaryFunction items;
    public final Modifier modifier;
    public final boolean enabled;
    public final Action content;
    public final SliderColors colors;

    public final EraseActionHandler animation;
    public final Function3 onStart;
    public final Function3 onEnd;
    public final int changed;
    public final short flags;

    public ContentLambda6(SliderModel scope, UnaryFunction items, Modifier modifier, boolean enabled, Action content, SliderColors colors, EraseActionHandler animation, Function3 onStart, Function3 onEnd, int changed, int flags) {
        this.scope = scope;
        this.items = items;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.colors = colors;
        this.animation = animation;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.changed = changed;
        // flags is narrowed to a short, so values above 32767 wrap. The callee receives the value
        // widened back to int.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer operator = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before the flags are updated, and the callee's shouldExecute check reads
        // that bit separately. This bit forces the body to run on restart, even when no parameter
        // changed.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        androidx.compose.material3.anamorphicStage.anamorphicBinder(
            this.scope,
            this.items,
            this.modifier,
            this.enabled,
            this.content,
            this.colors,
                this.animation,
                this.onStart,
                this.onEnd,
                operator,
                updateChangedFlags,
                flags);
        return UnitValue.value;
    }
}
