/*
 * Two-argument restart lambda that captures every argument of LayoutFunctions.render and calls it
 * again with the supplied Composer.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifiedContentLambda extends AbstractArityFunction implements BinaryLambda {
    public final Modifier modifier;
    public final ScrollingModifierNode node;
    public final boolean isEnabled;
    public final Object content;
    public final boolean isActive;
    public final int flags;
    public final LayoutOption unit;

    public ModifiedContentLambda(ScrollingModifierNode node, Object content, Modifier modifier, boolean isEnabled, boolean isActive, LayoutOption unit, int flags) {
        // Arity 2 matches the two parameters invoke takes.
        super(2);
        this.node = node;
        this.content = content;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.isActive = isActive;
        this.unit = unit;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags get their low bit set and go through updateChangedFlags before
        // rendering, and the call always returns UnitValue.INSTANCE.
        LayoutFunctions.render(this.node, this.content, this.modifier, this.isEnabled, this.isActive, this.unit, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return UnitValue.INSTANCE;
    }
}
