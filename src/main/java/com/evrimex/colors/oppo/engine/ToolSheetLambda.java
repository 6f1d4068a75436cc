/*
 * Captures every argument of BasicWidgets.controlSheet and replays that call when invoked with a
 * Composer and an Integer. The stored change masks are adjusted through updateChangedFlags before
 * each replay, and the low mask always has bit 0 forced on. The argument order must match
 * controlSheet's parameter list, because the fields are handed over positionally.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.feature.image.basic.widget.BasicWidgets;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ToolSheetLambda implements BinaryLambda {
    public final float value;
    public final UnaryFunction onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean active;
    public final LookupTable lookup;
    public final float baseValue;
    public final Supplier2 action;
    public final TenLongTable table;
    public final List items;
    public final EraseActionHandler handler;
    public final Float optionalValue;
    public final UnaryFunction onSecondaryChange;
    /**
     * Change masks for the sheet's parameters, split into a low and a high mask.
     */
    public final int changedFlags;
    public final int changedFlagsHigh;
    /**
     * Default-parameter mask, narrowed from int to short in the constructor, so bits above 16 are
     * lost.
     */
    public final short defaultFlags;

    public ToolSheetLambda(float value, UnaryFunction onValueChange, Modifier modifier, boolean enabled,
                            boolean active, LookupTable lookup, float baseValue, Supplier2 action,
                            TenLongTable table, List items, EraseActionHandler handler, Float optionalValue,
                            UnaryFunction onSecondaryChange, int changedFlags, int changedFlagsHigh, int defaultFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.active = active;
        this.lookup = lookup;
        this.baseValue = baseValue;
        this.action = action;
        this.table = table;
        this.items = items;
        this.handler = handler;
        this.optionalValue = optionalValue;
        this.onSecondaryChange = onSecondaryChange;
        this.changedFlags = changedFlags;
        this.changedFlagsHigh = changedFlagsHigh;
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer operator = (Composer) p1;
        ((Integer) p2).getClass();

        int orMask = 0x1;
        // Bit 0 is forced into the low mask only: for example, changedFlags 0x6 becomes 0x7 before
        // conversion, while the high mask is passed through unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | orMask);
        int flagsHigh = RecomposeScopeImplKt.updateChangedFlags(changedFlagsHigh);

        // Arguments are passed positionally, so reordering fields or parameters would silently
        // swap values of the same type.
        BasicWidgets.controlSheet(value, onValueChange, modifier, enabled, active, lookup, baseValue, action, table,
                items, handler, optionalValue, onSecondaryChange, operator, flags, flagsHigh, defaultFlags);

        return UnitValue.INSTANCE;
    }
}
