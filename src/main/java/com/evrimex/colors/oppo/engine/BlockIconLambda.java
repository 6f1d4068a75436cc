/*
 * Stores a fixed set of arguments so that a Compose composer can call them back later as a
 * two-argument function. The constructor captures a modifier, a list, a count, a string, a float,
 * nested callbacks, two suppliers and a flags int. invoke casts its first argument to Composer and
 * passes every captured value, plus that composer, to one of two render functions chosen by the
 * variant byte. It then returns the unit value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BlockIconLambda implements BinaryLambda {
    /**
     * Picks the render target: 0 calls FilterComposables.render, and any other value calls
     * ClickableLayout.render.
     */
    public final byte variant;
    public final BinaryLambda block;
    public final int count;
    public final int flags;
    public final UnaryFunction frameBox;
    public final Supplier2 items;
    public final UnaryFunction label;
    public final String modifier;
    public final Modifier scale;
    public final float slot;
    public final Supplier2 supplier;
    public final List unary;

    public BlockIconLambda(Modifier modifier, List list, int i, String str, float f, BinaryLambda binaryLambda, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, Supplier2 supplier2, Supplier2 supplier22, int iStart, byte b) {
        this.variant = b;
        this.scale = modifier;
        this.unary = list;
        this.count = i;
        this.modifier = str;
        this.slot = f;
        this.block = binaryLambda;
        this.label = unaryFunction;
        this.frameBox = unaryFunction2;
        this.items = supplier2;
        this.supplier = supplier22;
        this.flags = iStart;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Composer composer = (Composer) obj;
        switch (b) {
            case 0:
                ((Integer) obj2).getClass();
                // The lowest bit is set on the captured flags before updateChangedFlags adjusts
                // them for this render call.
                FilterComposables.render(this.scale, this.unary, this.count, this.modifier, this.slot, this.block, this.label, this.frameBox, this.items, this.supplier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                ((Integer) obj2).getClass();
                ClickableLayout.render(this.scale, this.unary, this.count, this.modifier, this.slot, this.block, this.label, this.frameBox, this.items, this.supplier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
