/*
 * Deferred call for FilmOpticsPanel.render. The constructor captures a modifier, the enabled
 * state, a label, layout and style objects, and several action and function callbacks. When the
 * Compose runtime calls invoke with a Composer and a boxed Integer, the captured values are
 * forwarded in the same order.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class IndexedStageInvoker implements BinaryLambda {
    public final Modifier modifier;
    public final boolean enabled;
    public final String label;
    public final StageLayout layout;
    public final StageStyle style;
    public final Supplier2 factorAction;
    public final UnaryFunction filterFn;
    public final Supplier2 frameAction;
    public final UnaryFunction gridFn;
    public final UnaryFunction holderFn;
    public final Supplier2 indexAction;
    public final Supplier2 kernelAction;
    /**
     * These bits are combined into the changed mask on each invoke, so they must come from the
     * same caller that built the other captured arguments.
     */
    public final int flags;

    public IndexedStageInvoker(Modifier modifier, boolean enabled, String label, StageLayout stageLayout, StageStyle stageStyle, Supplier2 factorAction, UnaryFunction filterFn, Supplier2 frameAction, UnaryFunction gridFn, UnaryFunction holderFn, Supplier2 indexAction, Supplier2 kernelAction, int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.layout = stageLayout;
        this.style = stageStyle;
        this.factorAction = factorAction;
        this.filterFn = filterFn;
        this.frameAction = frameAction;
        this.gridFn = gridFn;
        this.holderFn = holderFn;
        this.indexAction = indexAction;
        this.kernelAction = kernelAction;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the second argument. Passing anything other than an Integer throws
        // ClassCastException.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Sets the lowest bit before the mask is passed through updateChangedFlags. For example,
        // flags 6 becomes 7, and flags 7 stays 7.
        FilmOpticsPanel.render(modifier, enabled, label, layout, style, factorAction, filterFn, frameAction, gridFn, holderFn, indexAction, kernelAction, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
    }
}
