/*
 * Captures the tab, three display switches, an estimator, four suppliers and a Modifier, and
 * replays LutPanelKt.render with them each time it is invoked. The Composer arrives as the first
 * lambda argument. The change flags are rebuilt from a constant, so every replay passes the same
 * values to render.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.lut.presentation.mvi.FilmTab;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FilmPanelAction implements BinaryLambda
{
    public final FilmTab tab;
    public final boolean showGrid;
    public final boolean showLabel;
    public final boolean showFrame;
    public final UnaryFunction estimator;
    public final Supplier2 factorSupplier;
    public final Supplier2 filterSupplier;
    public final Supplier2 frameSupplier;
    public final Supplier2 gridSupplier;
    public final Modifier modifier;

    public FilmPanelAction(
            FilmTab tab,
            boolean showGrid,
            boolean showLabel,
            boolean showFrame,
            UnaryFunction estimator,
            Supplier2 factorSupplier,
            Supplier2 filterSupplier,
            Supplier2 frameSupplier,
            Supplier2 gridSupplier,
            Modifier modifier,
            int i)
    {
        // The trailing int parameter is dropped; only the ten panel values are kept, and they are
        // immutable once set.
        this.tab = tab;
        this.showGrid = showGrid;
        this.showLabel = showLabel;
        this.showFrame = showFrame;
        this.estimator = estimator;
        this.factorSupplier = factorSupplier;
        this.filterSupplier = filterSupplier;
        this.frameSupplier = frameSupplier;
        this.gridSupplier = gridSupplier;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1)
    {
        Composer operator = (Composer) o;
        ((Integer) o1).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments keep the constructor's order, and the Composer and flags come last, as render
        // expects.
        LutPanelKt.render(tab, showGrid, showLabel, showFrame, estimator, factorSupplier,
                filterSupplier, frameSupplier, gridSupplier, modifier, operator, changedFlags);
        return UnitValue.INSTANCE;
    }
}
