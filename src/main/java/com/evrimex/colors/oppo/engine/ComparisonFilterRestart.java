/*
 * Restart callback for ComparisonFilter.renderAll. It captures all ten content arguments plus the
 * caller's changed flags, and each invoke replays them with a fresh composer. The replayed
 * arguments are the same references stored at construction, so later changes inside the lists or
 * the bitmap are visible on the next replay.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComparisonFilterRestart implements BinaryLambda {

    /**
     * Keeps the exact argument order of renderAll. Adding or reordering a parameter there means
     * updating this constructor, the fields and the call in invoke together.
     */
    public ComparisonFilterRestart(Modifier modifier, List entries, List names, int count, int size, Bitmap bitmap, UnaryFunction filterFunction, UnaryFunction frameFunction, Supplier2 gridAction, Supplier2 holderAction, int index) {
        this.modifier = modifier;
        this.entries = entries;
        this.names = names;
        this.count = count;
        this.size = size;
        this.bitmap = bitmap;
        this.filterFunction = filterFunction;
        this.frameFunction = frameFunction;
        this.gridAction = gridAction;
        this.holderAction = holderAction;
        this.index = index;
    }

    // Re-invokes the filter content with the stored arguments and the forced changed flag
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Bit 0 forces renderAll to run its body even when no argument changed. The changedObj
        // argument is not read.
        int flags = this.index | 1;
        Modifier modifier = this.modifier;
        List entries = this.entries;
        List names = this.names;
        int count = this.count;
        int size = this.size;
        Bitmap bitmap = this.bitmap;
        UnaryFunction filterFunction = this.filterFunction;
        UnaryFunction frameFunction = this.frameFunction;
        Supplier2 gridAction = this.gridAction;
        Supplier2 holderAction = this.holderAction;
        // The composer is passed after all content arguments, and the converted flags come last,
        // matching renderAll's parameter list.
        ComparisonFilter.renderAll(modifier, entries, names, count, size, bitmap, filterFunction, frameFunction, gridAction, holderAction, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
        return UnitValue.INSTANCE;
    }

    public final Modifier modifier;
    public final List entries;
    public final List names;
    public final int count;
    public final int size;
    public final Bitmap bitmap;
    public final UnaryFunction filterFunction;
    public final UnaryFunction frameFunction;
    public final Supplier2 gridAction;
    public final Supplier2 holderAction;
    /**
     * Holds the caller's changed flags, despite its name. It is read only in invoke.
     */
    public final int index;
}
