/*
 * Holds every argument of one `ColorPipelineRunner.render` call so that the call can be run again
 * later with a fresh Composer. Compose calls `invoke` with the Composer and an Integer, and the
 * method returns `UnitValue.INSTANCE`.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final ArrayList items;
    public final Modifier modifier;
    public final Alignment binder;
    public final List leftItems;
    public final List rightItems;
    public final Consumer3 onStart;
    public final Consumer3 onEnd;
    public final Function2 block;
    public final Action onComplete;
    /**
     * Kept unchanged and adjusted afresh on each call, so repeated invocations start from the same
     * bits.
     */
    public final int flags;
    public final int extraFlags;

    public ContentInvoker(ArrayList items, Modifier modifier, Alignment binder, List list, List list2, Consumer3 consumer3, Consumer3 consumer32, Function2 function, Action action, int i, int i2) {
        this.items = items;
        this.modifier = modifier;
        this.binder = binder;
        this.leftItems = list;
        this.rightItems = list2;
        this.onStart = consumer3;
        this.onEnd = consumer32;
        this.block = function;
        this.onComplete = action;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer operator = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set on `flags` before adjustment, while `extraFlags` is adjusted
        // without it.
        int adjustedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int adjustedExtraFlags = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
        ColorPipelineRunner.render(this.items, this.modifier, this.binder, this.leftItems, this.rightItems, this.onStart, this.onEnd, this.block, this.onComplete, operator, adjustedFlags, adjustedExtraFlags);
        return UnitValue.INSTANCE;
    }
}
