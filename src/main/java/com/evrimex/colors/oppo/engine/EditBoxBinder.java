/*
 * Wraps a stored set of edit box arguments as a two-argument callback that takes a Composer and an
 * Integer, so the edit box can be composed again later with exactly the arguments captured at
 * construction. The mode byte selects a switch branch, and both branches make the same editBox
 * call.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.editor.layers.model.EditBoxState;
import renrevik.ui.image.editor.layers.widget.EditBoxWidget;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.graphics.Shape;

public final class EditBoxBinder implements BinaryLambda {

    public final byte mode;
    public final EditBoxState state;
    public final long color;
    public final TextUnit unit;
    public final Supplier2 onClick;
    public final Modifier modifier;
    public final Shape brush;
    /**
     * Base change flags for editBox; invoke ORs in bit 0 and passes the result through
     * updateChangedFlags.
     */
    public final int index;
    public final int maxLength;
    public final boolean enabled;
    public final Supplier2 onChange;

    /**
     * The constructor parameters are in a different order from the fields, and callers must pass
     * them in this order.
     */
    public EditBoxBinder(EditBoxState state, boolean enabled, Supplier2 onClick, long color, Modifier modifier, Supplier2 onChange, Shape brush, int maxLength, TextUnit unit, int index, byte mode) {
        this.mode = mode;
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.color = color;
        this.modifier = modifier;
        this.onChange = onChange;
        this.brush = brush;
        this.maxLength = maxLength;
        this.unit = unit;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        int index = this.index;
        // Both modes recompose the edit box with the forced-recompose bit set
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                EditBoxWidget.editBox(this.state, this.enabled, this.onClick, this.color, this.modifier, this.onChange, this.brush, this.maxLength, this.unit, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return unitValue;
            default:
                Composer otherComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                EditBoxWidget.editBox(this.state, this.enabled, this.onClick, this.color, this.modifier, this.onChange, this.brush, this.maxLength, this.unit, otherComposer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return unitValue;
        }
    }
}
