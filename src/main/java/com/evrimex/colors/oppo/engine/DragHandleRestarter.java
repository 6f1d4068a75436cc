/*
 * Recomposition restarter for SheetDragHandle.dragHandle. It holds the arguments resolved in the
 * last composition and replays the call with the composer that the runtime passes in.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class DragHandleRestarter implements BinaryLambda {
    public final SheetDragHandle filter;
    public final Modifier modifier;
    public final float startPadding;
    public final float endPadding;
    public final Shape shape;
    public final long color;
    public final int flags;
    public final byte changedDefault;

    public DragHandleRestarter(SheetDragHandle handle, Modifier modifier, float startPadding, float endPadding, Shape shape, long color, int flags, int changedDefault) {
        this.filter = handle;
        this.modifier = modifier;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.shape = shape;
        this.color = color;
        this.flags = flags;
        this.changedDefault = (byte) changedDefault;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // updateChangedFlags sets the low bit, which marks this call as a restart. While defaults
        // are still valid, dragHandle then keeps these stored values instead of resolving its
        // defaults again. changedDefault carries the original default mask unchanged.
        this.filter.dragHandle(this.modifier, this.startPadding, this.endPadding, this.shape, this.color, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedDefault);
        return UnitValue.INSTANCE;
    }
}
