/*
 * Calls one of two composables again with arguments captured at construction, acting as the
 * restart lambda Compose invokes with a Composer and an Integer. The constructor used fixes kind:
 * 0 keeps the arguments for ProgressBarAnimations.animate and 1 keeps those for QuickFilter.apply.
 * invoke casts the stored values back, calls the matching function and returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.RecomposeScopeImplKt;
import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class FilterInvoker implements BinaryLambda {
    /**
     * Set only by the constructors: 0 by the one taking an EditTool, 1 by the one taking a
     * FilterPreset.
     */
    public final byte kind;
    public final Modifier modifier;
    public final Object frame;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final Action actionA;
    public final Action actionB;
    /**
     * gridValue and holderValue, like frame, hold different types per kind: Actions for kind 0, a
     * Bitmap and an Integer for kind 1.
     */
    public final Object gridValue;
    public final Object holderValue;
    /**
     * The changed flags from the original call, reused when the composable is called again.
     */
    public final int filter;

    public FilterInvoker(Modifier modifier, EditTool frame, boolean flagOne, boolean flagTwo, Action actionA, Action actionB, Action gridValue, Action holderValue, int filter) {
        this.kind = 0;
        this.modifier = modifier;
        this.frame = frame;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.actionA = actionA;
        this.actionB = actionB;
        this.gridValue = gridValue;
        this.holderValue = holderValue;
        this.filter = filter;
    }

    /**
     * The parameters are in the same order as the QuickFilter.apply arguments they are later
     * passed as.
     */
    public FilterInvoker(FilterPreset frame, Bitmap gridValue, Integer holderValue, boolean flagOne, Action actionA, Modifier modifier, boolean flagTwo, Action actionB, int filter) {
        this.kind = 1;
        this.frame = frame;
        this.gridValue = gridValue;
        this.holderValue = holderValue;
        this.flagOne = flagOne;
        this.actionA = actionA;
        this.modifier = modifier;
        this.flagTwo = flagTwo;
        this.actionB = actionB;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int filter = this.filter;
        Object holderValue = this.holderValue;
        Object gridValue = this.gridValue;
        Object frame = this.frame;
        switch (kind) {
            case 0: {
                EditTool editMode = (EditTool) frame;
                Action actionC = (Action) gridValue;
                Action actionD = (Action) holderValue;
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // Sets bit 0 of the saved flags, which the called composable passes to
                // shouldExecute as the force flag, so the restarted call always runs its body.
                int scalar = RecomposeScopeImplKt.updateChangedFlags(filter | 1);
                ProgressBarAnimations.animate(this.modifier, editMode, this.flagOne, this.flagTwo, this.actionA, this.actionB, actionC, actionD, composer, scalar);
                return unit;
            }
            default: {
                FilterPreset preset = (FilterPreset) frame;
                Bitmap bitmap = (Bitmap) gridValue;
                Integer id = (Integer) holderValue;
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int scalar = RecomposeScopeImplKt.updateChangedFlags(filter | 1);
                // Passes the stored preset, bitmap, id, flags and actions back in their captured
                // order with the current composer.
                renrevik.ui.image.filters.quickfilter.QuickFilter.apply(preset, bitmap, id, this.flagOne, this.actionA, this.modifier, this.flagTwo, this.actionB, composer, scalar);
                return unit;
            }
        }
    }
}
