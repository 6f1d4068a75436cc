/*
 * Captures every argument of ContentFactory.tableContent, so the call can be replayed later as a
 * two-argument composable lambda. invoke casts the second argument to Integer and discards its
 * value, then forwards the stored values with the current composer. Each of the two stored masks
 * is passed through updateChangedFlags, and only the first also has bit 0 set.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class TableFunction implements BinaryLambda {
    public final Function0 factory;
    public final ContentBlock block;
    public final Modifier modifier;
    public final BinaryLambda firstSlot;
    public final BinaryLambda secondSlot;
    public final BinaryLambda thirdSlot;
    public final BinaryLambda fourthSlot;
    public final ScalableCanvas canvas;
    public final long weight;
    public final long gradient;
    public final long base;
    public final long n;
    public final TransformOptions padding;
    /**
     * First changed-flag mask, recorded when the object is built; invoke ORs in bit 0 before
     * forwarding it, so 0 becomes 1 and 6 becomes 7, while 7 stays 7.
     */
    public final int flags;
    /**
     * Second mask, forwarded through updateChangedFlags without bit 0 added.
     */
    public final int defaultFlags;

    /**
     * Parameter order matches the order in which invoke passes the fields to tableContent, and no
     * argument is checked here.
     */
    public TableFunction(Function0 factory, ContentBlock block, Modifier modifier, BinaryLambda firstSlot, BinaryLambda secondSlot, BinaryLambda thirdSlot, BinaryLambda fourthSlot, ScalableCanvas canvas, long weight, long gradient, long base, long n, TransformOptions padding, int flags, int defaultFlags) {
        this.factory = factory;
        this.block = block;
        this.modifier = modifier;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.canvas = canvas;
        this.weight = weight;
        this.gradient = gradient;
        this.base = base;
        this.n = n;
        this.padding = padding;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ContentFactory.tableContent(this.factory, this.block, this.modifier, this.firstSlot, this.secondSlot, this.thirdSlot, this.fourthSlot, this.canvas, this.weight, this.gradient, this.base, this.n, this.padding, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        return UnitValue.INSTANCE;
    }
}
