package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CropScalarHandler implements BinaryLambda {
    public final Modifier modifier;
    public final CropAspectRatio aspectRatio;
    public final float strength;
    public final UnaryFunction onValueA;
    public final UnaryFunction onValueB;
    public final Supplier2 actionFactor;
    public final Supplier2 actionFilter;
    public final Supplier2 actionFrame;
    public final Supplier2 actionGrid;
    public final Supplier2 actionHolder;
    public final Supplier2 actionIndex;
    public final Supplier2 actionKernel;
    public final int lookup;

    public CropScalarHandler(Modifier modifier, CropAspectRatio aspectRatio, float strength, UnaryFunction onValueA, UnaryFunction onValueB, Supplier2 actionFactor, Supplier2 actionFilter, Supplier2 actionFrame, Supplier2 actionGrid, Supplier2 actionHolder, Supplier2 actionIndex, Supplier2 actionKernel, int lookup) {
        this.modifier = modifier;
        this.aspectRatio = aspectRatio;
        this.strength = strength;
        this.onValueA = onValueA;
        this.onValueB = onValueB;
        this.actionFactor = actionFactor;
        this.actionFilter = actionFilter;
        this.actionFrame = actionFrame;
        this.actionGrid = actionGrid;
        this.actionHolder = actionHolder;
        this.actionIndex = actionIndex;
        this.actionKernel = actionKernel;
        this.lookup = lookup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer compositionOperator = (Composer) obj;
        ((Integer) obj2).getClass();
        // CropScope.scalar takes the same twelve arguments as the other crop replays but only one
        // changed-flag word. Bit 0 is OR-ed in before updateChangedFlags so the replay recomposes
        // instead of skipping.
        CropScope.scalar(this.modifier, this.aspectRatio, this.strength, this.onValueA, this.onValueB, this.actionFactor, this.actionFilter, this.actionFrame, this.actionGrid, this.actionHolder, this.actionIndex, this.actionKernel, compositionOperator, RecomposeScopeImplKt.updateChangedFlags(1 | this.lookup));
        return Unit.INSTANCE;
    }
}
