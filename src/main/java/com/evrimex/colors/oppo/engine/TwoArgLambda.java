/*
 * Replays one of two composables with captured arguments when invoked with a Composer and an
 * Integer. The constructor used fixes the kind: the state-based one gives 0, which calls
 * BasicWidgets.controlPanel, and the layers one gives 1, which calls LayersViews.layersPanel. Both
 * branches force bit 0 into the captured level through updateChangedFlags before calling.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.feature.image.basic.widget.BasicWidgets;
import renrevik.ui.image.editor.layers.LayersViews;
import renrevik.ui.image.editor.layers.model.ImageLayersEventActions;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TwoArgLambda implements BinaryLambda {
    /**
     * Only 0 or 1 is ever assigned, so the default branch in invoke handles exactly the layers
     * case.
     */
    public final byte kind;
    /**
     * The types of first, second and third depend on kind; the casts in invoke expect the
     * constructor that set that kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean enabled;
    public final boolean flag;
    public final List items;
    /**
     * Change mask handed to the replayed composable after bit 0 is added.
     */
    public final int level;

    /**
     * Layers form: first is the label, second the event actions, third the modifier.
     */
    public TwoArgLambda(List items, String first, boolean enabled, boolean flag,
                            ImageLayersEventActions second, Modifier third, int level) {
        this.kind = 1;
        this.items = items;
        this.first = first;
        this.enabled = enabled;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.level = level;
    }

    /**
     * Control panel form: first is the state, second the lookup table, third the long table.
     */
    public TwoArgLambda(AdjustableState first, LookupTable second, TenLongTable third,
                            boolean enabled, boolean flag, List items, int level) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.flag = flag;
        this.items = items;
        this.level = level;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;

        int level = this.level;
        int orMask = 0x1;

        Object first = this.first;
        Object second = this.second;
        Object third = this.third;

        switch (kind) {
            case 0: {
                AdjustableState state = (AdjustableState) first;
                LookupTable lookup = (LookupTable) second;
                TenLongTable table = (TenLongTable) third;
                Composer operator = (Composer) p1;
                ((Integer) p2).getClass();
                // Adds bit 0 before conversion: a level of 0 becomes 1, and a level of 4 becomes
                // 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(level | orMask);

                // The captured flags are passed in the order controlPanel expects: enabled, then
                // flag.
                BasicWidgets.controlPanel(state, lookup, table, enabled, flag, items, operator, flags);

                return unit;
            }
            default: {
                String label = (String) first;
                ImageLayersEventActions eventActions = (ImageLayersEventActions) second;
                Modifier modifier = (Modifier) third;
                Composer operator = (Composer) p1;
                ((Integer) p2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(level | orMask);

                // Items come before the label here, unlike the field order used by the
                // constructor.
                LayersViews.layersPanel(items, label, enabled, flag, eventActions, modifier, operator, flags);

                return unit;
            }
        }
    }
}
