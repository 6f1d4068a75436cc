/*
 * Stores the arguments of one ControlModifier.atomicOffsetCube call: the modifier, aspect ratio,
 * strength, two value callbacks and seven suppliers. The composition runtime can replay that call
 * later. invoke takes the composer plus an Integer that is only null-checked and reruns the call
 * with the stored arguments and two changed-flag words, returning Unit. The fields are final, so a
 * replay always uses the values captured when the instance was built.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CropRasterHandler implements BinaryLambda {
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
    /**
     * The first changed-flag word from the original call; bit 0 is added on replay to force the
     * body to run.
     */
    public final int lookup;
    /**
     * The second changed-flag word, which holds the parameters that do not fit in the first. It is
     * passed through updateChangedFlags without the forced bit.
     */
    public final int mapper;

    /**
     * The parameter order matches the target call, and the constructor stores each argument
     * without copying or checking it.
     */
    public CropRasterHandler(Modifier modifier, CropAspectRatio aspectRatio, float strength, UnaryFunction onValueA, UnaryFunction onValueB, Supplier2 actionFactor, Supplier2 actionFilter, Supplier2 actionFrame, Supplier2 actionGrid, Supplier2 actionHolder, Supplier2 actionIndex, Supplier2 actionKernel, int lookup, int mapper) {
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
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer compositionOperator = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first word gets bit 0, because the force flag is defined in the first word of
        // the flags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1 | this.lookup);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.mapper);
        ControlModifier.atomicOffsetCube(this.modifier, this.aspectRatio, this.strength, this.onValueA, this.onValueB, this.actionFactor, this.actionFilter, this.actionFrame, this.actionGrid, this.actionHolder, this.actionIndex, this.actionKernel, compositionOperator, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
