/*
 * Holds every argument of a brush options call and replays it on recomposition. variant 0 calls
 * BrushOptionsKt.BrushOptions, and any other value calls BrushOptionsAltKt.BrushOptions with the
 * identical argument list. The parameters span two changed-flag words, so both words are stored
 * and re-passed.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BrushOptionsRecompose implements BinaryLambda {
    /**
     * Selects the target function. Only 0 picks BrushOptionsKt; every other byte falls through to
     * the default branch.
     */
    public final byte variant;
    public final Modifier modifier;
    public final long color;
    public final float firstValue;
    public final float secondValue;
    public final boolean flag;
    public final BrushSetting setting;
    public final UnaryFunction firstCallback;
    public final UnaryFunction secondCallback;
    public final UnaryFunction thirdCallback;
    public final Supplier2 firstAction;
    public final UnaryFunction fourthCallback;
    public final UnaryFunction fifthCallback;
    public final Supplier2 secondAction;
    public final Supplier2 thirdAction;
    /**
     * Flags for the first group of parameters, including the force bit written on replay.
     */
    public final int changed;
    /**
     * Flags for the remaining parameters. They are normalised on replay but never given the force
     * bit.
     */
    public final int changed1;

    public BrushOptionsRecompose(Modifier modifier, long color, float firstValue, float secondValue, boolean flag, BrushSetting setting, UnaryFunction firstCallback, UnaryFunction secondCallback, UnaryFunction thirdCallback, Supplier2 firstAction, UnaryFunction fourthCallback, UnaryFunction fifthCallback, Supplier2 secondAction, Supplier2 thirdAction, int changed, int changed1, byte variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.color = color;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.flag = flag;
        this.setting = setting;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.firstAction = firstAction;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        int changed1 = this.changed1;
        int changed = this.changed;
        switch (variant) {
                case 0: {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Only the first word gets bit 0, which is enough to force the restarted call
                    // to run its body.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    BrushOptionsKt.BrushOptions(this.modifier, this.color, this.firstValue, this.secondValue, this.flag, this.setting, this.firstCallback, this.secondCallback, this.thirdCallback, this.firstAction, this.fourthCallback, this.fifthCallback, this.secondAction, this.thirdAction, composer, updatedChanged, updatedChanged1);
                    return unit;
                }
                default: {
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    BrushOptionsAltKt.BrushOptions(this.modifier, this.color, this.firstValue, this.secondValue, this.flag, this.setting, this.firstCallback, this.secondCallback, this.thirdCallback, this.firstAction, this.fourthCallback, this.fifthCallback, this.secondAction, this.thirdAction, composer2, updatedChanged, updatedChanged1);
                    return unit;
                }
            }
    }
}
