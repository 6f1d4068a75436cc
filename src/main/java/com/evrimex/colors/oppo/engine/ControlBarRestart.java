/*
 * Captures the arguments of one ControlBar call so invoke can repeat that call with whatever
 * Composer it is given and then return UnitValue.INSTANCE. The arguments are four flags, three
 * Action callbacks, a UnaryFunction and a Modifier.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.atmosphere.ui.components.ControlBarKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ControlBarRestart implements BinaryLambda {
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final boolean flagFour;
    public final Action actionEstimator;
    public final Action actionFactor;
    public final UnaryFunction filter;
    public final Action actionFrame;
    public final Modifier modifier;

    public ControlBarRestart(boolean flagOne, boolean flagTwo, boolean flagThree, boolean flagFour, Action actionEstimator, Action actionFactor, UnaryFunction filter, Action actionFrame, Modifier modifier, int n) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
        this.actionEstimator = actionEstimator;
        this.actionFactor = actionFactor;
        this.filter = filter;
        this.actionFrame = actionFrame;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // arg1 must be a Composer; arg2 is cast to Integer and dereferenced, so null or another
        // type throws, but the changed mask passed on comes from updateChangedFlags(1).
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Stored values go out in constructor order, with the Composer and mask last.
        ControlBarKt.ControlBar(this.flagOne, this.flagTwo, this.flagThree, this.flagFour, this.actionEstimator, this.actionFactor, this.filter, this.actionFrame, this.modifier, composer, changed);
        return UnitValue.INSTANCE;
    }
}
