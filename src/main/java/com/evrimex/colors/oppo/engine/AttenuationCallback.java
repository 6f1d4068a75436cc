/*
 * Stores one set of Container arguments at construction and supplies them on every invoke, taking
 * the Composer from invoke's first argument. The second argument is only null-checked. The changed
 * mask passed on is always updateChangedFlags(12582913), and flags is forwarded as stored. Each
 * call returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

// 以捕获的参数调用 ContainerKt.Container 的回调。
public final class AttenuationCallback implements BinaryLambda {

    public final Supplier2                   supplier;
    public final Modifier modifier;
    public final Shape                pathProvider;
    public final long                        primaryValue;
    public final long                        secondaryValue;
    public final FloatRect    rect;
    public final ComposableContent content;
    public final byte                        flags;

    public AttenuationCallback(Supplier2 supplier,Modifier modifier,Shape pathProvider,long primaryValue,long secondaryValue,FloatRect rect,ComposableContent content,int i, int flags) {
        this.supplier                = supplier;
        this.modifier = modifier;
        this.pathProvider                = pathProvider;
        this.primaryValue                = primaryValue;
        this.secondaryValue                = secondaryValue;
        this.rect = rect;
        this.content                = content;
        // Only the low 8 bits of flags survive the byte cast, so 0x101 becomes 1.
        this.flags                = (byte) flags;
    }

    @Override
    public final Object invoke(Object state, Object changed) {
        Composer compilerState = (Composer) state;
        ((Integer) changed).getClass();
        ContainerKt.Container(this.supplier, this.modifier, this.pathProvider, this.primaryValue, this.secondaryValue, this.rect, this.content, compilerState, RecomposeScopeImplKt.updateChangedFlags(12582913), this.flags);
        return UnitValue.INSTANCE;
    }
}
