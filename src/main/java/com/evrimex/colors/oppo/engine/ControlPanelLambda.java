/*
 * Acts as a composable lambda with one parameter. Compose calls it with the state, the composer
 * and a change mask. It works out whether the state changed, then either draws
 * BasicWidgets.controlPanel with the captured tables, two flags and item list, or skips the group.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

import renrevik.feature.image.basic.widget.BasicWidgets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;

/**
 * Draws controlPanel with the captured values. p1 is the state, p2 the composer and p3 the change
 * flags.
 */
public final class ControlPanelLambda implements Function3 {
    public final LookupTable lookup;
    public final TenLongTable table;
    public final boolean first;
    public final boolean second;
    public final List items;

    public ControlPanelLambda(LookupTable lookup, TenLongTable table, boolean first, boolean second, List items) {
        this.lookup = lookup;
        this.table = table;
        this.first = first;
        this.second = second;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        AdjustableState state = (AdjustableState) p1;
        Composer operator = (Composer) p2;

        int bits = ((Integer) p3).intValue();

        // Throws NullPointerException if p1 is null, before any composer call.
        state.getClass();
        // If neither 0x2 nor 0x4 is set, the state's change is computed here. It uses
        // hasChangedInstance when 0x8 is set and hasChanged otherwise, and gives 4 if changed or 2
        // if not.
        if ((bits & 0x6) == 0) {
            int next = (bits & 0x8) == 0 ? (((ComposerImpl) operator).changed(state) ? 4 : 2) : (((ComposerImpl) operator).changedInstance(state) ? 4 : 2);
            bits |= next;
        }

        // For example, bits 0x10 with an unchanged state become 0x12, so condition is false and
        // low is 0. Bits 0x10 with a changed state become 0x14, and condition is true.
        int mask = 0x13;
        // condition is false only when bits & 0x13 equals 0x12, meaning 0x10 and 0x2 are set and
        // 0x1 is clear.
        boolean condition = (bits & mask) != 0x12;
        int low = bits & 0x1;

        ComposerImpl composer = (ComposerImpl) operator;
        // Skipping keeps the group's previous output instead of calling controlPanel again.
        if (composer.shouldExecute(condition, low)) {
            boolean key = ComposerKt.isTraceInProgress();

            LookupTable table0 = lookup;
            TenLongTable table1 = table;

            boolean x = first;
            boolean y = second;
            int mask2 = 8;

            // Keeps bits 0xe and sets 0x8. For example bits 0x14 becomes 0xc.
            BasicWidgets.controlPanel(state, table0, table1, x, y, items, composer, bits & 0xe | mask2);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
