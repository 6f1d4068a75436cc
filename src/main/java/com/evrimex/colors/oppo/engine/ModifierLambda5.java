/*
 * Two-argument function whose invoke takes a Composer from its first argument and calls
 * AnamorphicComposables.render with the eight values captured at construction.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifierLambda5 extends AbstractArityFunction implements BinaryLambda {

    public final androidx.compose.foundation.lazy.LazyItemScope lazyState;
    public final ScrollingModifierNode scrollNode;
    public final Object key;
    public final Modifier modifier;
    public final boolean enabled;
    public final Modifier contentModifier;
    public final ItemContent unit;
    public final int flags;

    public ModifierLambda5(androidx.compose.foundation.lazy.LazyItemScope lazyState, ScrollingModifierNode scrollNode, Object key, Modifier modifier, boolean enabled, Modifier contentModifier, ItemContent unit, int flags) {
        // Arity 2 matches the two parameters of invoke.
        super(2);
        this.lazyState = lazyState;
        this.scrollNode = scrollNode;
        this.key = key;
        this.modifier = modifier;
        this.enabled = enabled;
        this.contentModifier = contentModifier;
        this.unit = unit;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object operatorArg, Object flagsArg) {
        Composer operator = (Composer) operatorArg;
        ((Number) flagsArg).intValue();
        // The captured flags get their lowest bit set before
        // RecomposeScopeImplKt.updateChangedFlags adjusts them. For example, flags 4 are passed in
        // as 5.
        int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        AnamorphicComposables.render(lazyState, scrollNode, key, modifier, enabled, contentModifier, unit, operator, i);
        // The call is made only for its effect, so the shared unit value is returned.
        return UnitValue.INSTANCE;
    }

}
