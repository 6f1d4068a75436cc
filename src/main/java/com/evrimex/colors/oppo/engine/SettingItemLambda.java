/*
 * A composable body lambda that renders one settings entry. The constructor chosen sets $arity,
 * and invoke uses it to pick toggleItem, optionRow or optionChip. The three constructors store the
 * same gate, advanced flag, value supplier and modifier, taking them in different parameter
 * orders. Each ignores its trailing int.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SettingItemLambda implements BinaryLambda {
    /**
     * Set only to 0 (toggle), 1 (option row) or 2 (option chip), and never changed after
     * construction.
     */
    public final byte $arity;
    public final boolean $advanced;
    public final String $gate;
    public final Modifier $modifier;
    public final Supplier2 $value;

    public SettingItemLambda(String gate, boolean advanced, Supplier2 supplier, Modifier modifier, int i) {
        this.$arity = 0;
        this.$gate = gate;
        this.$advanced = advanced;
        this.$value = supplier;
        this.$modifier = modifier;
    }

    public SettingItemLambda(boolean advanced, String gate, Modifier modifier, Supplier2 supplier, int i) {
        this.$arity = 1;
        this.$advanced = advanced;
        this.$gate = gate;
        this.$modifier = modifier;
        this.$value = supplier;
    }

    public SettingItemLambda(boolean advanced, String gate, Supplier2 supplier, Modifier modifier, int i) {
        this.$arity = 2;
        this.$advanced = advanced;
        this.$gate = gate;
        this.$value = supplier;
        this.$modifier = modifier;
    }

    @Override // com.evrimex.colors.oppo.engine.BinaryLambda
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        switch (this.$arity) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed argument is only cast and null-checked. The flags passed on come
                // from the constant 391 through updateChangedFlags.
                ToggleItems.toggleItem(RecomposeScopeImplKt.updateChangedFlags(391), this.$modifier, composer, this.$value, this.$gate, this.$advanced);
                result = UnitValue.INSTANCE;
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // This case uses the same pattern with the constant 1.
                OptionItems.optionRow(RecomposeScopeImplKt.updateChangedFlags(1), this.$modifier, composer2, this.$value, this.$gate, this.$advanced);
                result = UnitValue.INSTANCE;
                break;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // This case is reached for $arity 2 and uses the constant 3073.
                OptionItems.optionChip(RecomposeScopeImplKt.updateChangedFlags(3073), this.$modifier, composer3, this.$value, this.$gate, this.$advanced);
                result = UnitValue.INSTANCE;
                break;
        }
        // Every branch yields UnitValue.INSTANCE, so callers get no data back.
        return result;
    }
}
