/*
 * Captures every argument of one `ModifierBlock.draw` call so it can be run again as a
 * two-argument lambda. Each invocation takes the Composer and a boxed changed value. It then
 * replays the stored arguments with that composer and adjusted flags, and always returns the unit
 * value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifierDrawInvoker implements BinaryLambda {
    public final Modifier modifier;
    public final List items;
    public final int count;
    public final float scale;
    public final UnaryFunction onStart;
    public final UnaryFunction onEnd;
    public final Supplier2 filter;
    public final Supplier2 frame;
    public final int flags;

    public ModifierDrawInvoker(Modifier modifier, List items, int count,
                                float scale, UnaryFunction onStart, UnaryFunction onEnd,
                                Supplier2 filter,
                                Supplier2 frame, int flags) {
        this.modifier = modifier;
        this.items = items;
        this.count = count;
        this.scale = scale;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.filter = filter;
        this.frame = frame;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer renderComposer = (Composer) composer;
        ((Integer) changed).getClass();

        // Bit 0 is set on the stored flags before they pass through the Compose runtime's
        // `updateChangedFlags`. The result becomes the flags argument of the replayed call.
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);

        ModifierBlock.draw(
                modifier, items, count, scale,
                onStart, onEnd, filter,
                frame, renderComposer, newFlags);

        return UnitValue.INSTANCE;
    }
}
