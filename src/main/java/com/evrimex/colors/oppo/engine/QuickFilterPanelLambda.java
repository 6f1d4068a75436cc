/*
 * Holds the arguments of one QuickFilterPanel call so the call can run again later as a
 * two-argument lambda. The constructor fills fourteen final fields once. Each invoke copies them
 * into locals and calls QuickFilterPanel with the thirteen panel arguments, then the Composer it
 * was given, then a flags word. Nothing changes after construction, so the same object can be
 * invoked any number of times and always makes the same call. invoke always returns the shared
 * UnitValue instance, whatever variant holds.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Deferred call to QuickFilterPanel with every argument captured at construction. All variant
 * values lead to the same call.
 */
public final class QuickFilterPanelLambda implements BinaryLambda {
    public final byte variant;
    public final int index;
    public final UnaryFunction onItemSelected;
    public final UnaryFunction onReset;
    public final Set keys;
    public final UnaryFunction onValueChanged;
    public final BinaryLambda content;
    public final Supplier2 onDismiss;
    public final String secondaryLabel;
    public final Map values;
    public final Modifier modifier;
    public final String label;
    /**
     * selection is a boxed Integer that is passed on as it is; invoke never unboxes it.
     */
    public final Integer selection;
    public final List items;

    /**
     * Stored fields mirror QuickFilterPanel's parameter order, which invoke relies on when passing
     * them through.
     */
    public QuickFilterPanelLambda(List items, int index, Map values, Integer selection, String label, String secondaryLabel, Set keys, UnaryFunction onItemSelected, BinaryLambda content, UnaryFunction onValueChanged, Supplier2 onDismiss, Modifier modifier, UnaryFunction onReset, int changed, byte variant) {
        this.variant = variant;
        this.items = items;
        this.index = index;
        this.values = values;
        this.selection = selection;
        this.label = label;
        this.secondaryLabel = secondaryLabel;
        this.keys = keys;
        this.onItemSelected = onItemSelected;
        this.content = content;
        this.onValueChanged = onValueChanged;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.onReset = onReset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Map values = this.values;
        Integer selection = this.selection;
        String label = this.label;
        String secondaryLabel = this.secondaryLabel;
        Set keys = this.keys;
        UnaryFunction onItemSelected = this.onItemSelected;
        BinaryLambda content = this.content;
        UnaryFunction onValueChanged = this.onValueChanged;
        Supplier2 onDismiss = this.onDismiss;
        Modifier modifier = this.modifier;
        UnaryFunction onReset = this.onReset;
        UnitValue unit = UnitValue.INSTANCE;
        List items = this.items;
        int index = this.index;
        // Cases 0 and 1 and the default branch each repeat the same cast, flag and call steps, so
        // any change to the call must be made in all three branches.
        switch (variant) {
            case 0: {
                // The first argument must be a Composer. A second argument that is null or not a
                // Number fails on the next line, before QuickFilterPanel runs.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags come from the constant 1, not from the second argument, so each call
                // reports the same changed state whatever the caller passes.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // The argument order follows the constructor, not the field declarations: items
                // and index come first and onReset last, then composer and flags. Swapping two
                // callbacks of the same type, such as onItemSelected and onValueChanged, would
                // still compile.
                renrevik.ui.image.filters.quickfilter.QuickFilterPanelKt.QuickFilterPanel(items, index, values, selection, label, secondaryLabel, keys, onItemSelected, content, onValueChanged, onDismiss, modifier, onReset, composer, flags);
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                renrevik.ui.image.filters.quickfilter.QuickFilterPanelKt.QuickFilterPanel(items, index, values, selection, label, secondaryLabel, keys, onItemSelected, content, onValueChanged, onDismiss, modifier, onReset, composer, flags);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                renrevik.ui.image.filters.quickfilter.QuickFilterPanelKt.QuickFilterPanel(items, index, values, selection, label, secondaryLabel, keys, onItemSelected, content, onValueChanged, onDismiss, modifier, onReset, composer, flags);
                break;
            }
        }
        return unit;
    }
}
