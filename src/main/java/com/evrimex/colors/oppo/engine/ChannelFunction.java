/*
 * Captures the arguments of one of two composable calls so that Compose can run that call again
 * later. The first constructor sets kind 0, which calls AigcWidgets.contentPanel with two
 * PixelSurface values and a UnaryFunction. The second constructor sets kind 1, which calls render
 * on an AnamorphicContent. The three Object fields hold arguments of different types depending on
 * the kind and are cast back inside invoke, so they must match the constructor that set the kind.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.aigc.widget.AigcWidgets;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ChannelFunction implements Function2 {
    public final byte kind;
    public final Object third;
    public final Object first;
    public final Modifier modifier;
    public final Object second;
    public final boolean flag;
    public final long value;
    public final int flags;

    public ChannelFunction(final PixelSurface third, final PixelSurface first, final boolean flag, final long value, final UnaryFunction second, final Modifier modifier, final int flags) {
        this.kind = 0;
        this.third = third;
        this.first = first;
        this.flag = flag;
        this.value = value;
        this.second = second;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        // Kind 1 lands in the default branch, which casts the Object fields to the
        // AnamorphicContent argument types; only the kind 0 constructor's values fit case 0.
        switch (this.kind) {
            default:
                final AnamorphicContent content = (AnamorphicContent) this.third;
                final EraseActionHandler item = (EraseActionHandler) this.first;
                final TenLongTable actionDividerItemDecoration = (TenLongTable) this.second;
                // The Composer arrives as invoke's first argument, and the second argument is
                // never read in either branch.
                final Composer composer2 = (Composer) object;
                // Both branches set the low bit of the stored flags before passing them through
                // updateChangedFlags, so the call made again never sees the flags exactly as
                // captured.
                final int changedFlags = this.flags | 0x1;
                content.render(item, this.modifier, actionDividerItemDecoration, this.flag, this.value, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return UnitValue.INSTANCE;

            case 0:
                final PixelSurface pixelSurface = (PixelSurface) this.third;
                final PixelSurface filter = (PixelSurface) this.first;
                final UnaryFunction onConfirm = (UnaryFunction) this.second;
                final Composer composer3 = (Composer) object;
                final int updatedFlags = this.flags | 0x1;
                AigcWidgets.contentPanel(pixelSurface, filter, this.flag, this.value, onConfirm, this.modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(updatedFlags));
                return UnitValue.INSTANCE;
        }
    }

    public ChannelFunction(final AnamorphicContent third, final EraseActionHandler first, final Modifier modifier, final TenLongTable second, final boolean flag, final long value, final int flags) {
        this.kind = 1;
        this.third = third;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.flag = flag;
        this.value = value;
        this.flags = flags;
    }
}
