/*
 * Captures the arguments of one FontPickerScreenKt.runBlock call so that call can be made again
 * later. The constructor stores all ten values. invoke casts the composer and calls runBlock with
 * exactly those stored values, then returns the unit value. The changed argument it receives is
 * not read; the stored flags are used instead.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BlockInvoker implements BinaryLambda {
    public final String label;
    public final Map options;
    public final Modifier modifier;
    public final String title;
    public final int flags;
    public final List confirm;
    public final String subtitle;
    public final GridScrollController state;
    public final BinaryLambda content;
    public final Map filters;

    public BlockInvoker(List confirm, String title, String subtitle, String label, Map options, Map filters, GridScrollController state, BinaryLambda content, Modifier modifier, int flags) {
        this.confirm = confirm;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.options = options;
        this.filters = filters;
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer appComposer = (Composer) composer;
        // OR-ing in 1 sets the low bit of the stored flags before updateChangedFlags processes
        // them; for example, flags 6 becomes 7.
        int scalar = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        FontPickerScreenKt.runBlock(this.confirm, this.title, this.subtitle,
                this.label, this.options, this.filters, this.state, this.content, this.modifier,
                appComposer, scalar);
        return UnitValue.INSTANCE;
    }
}
