/*
 * Holds the arguments of one BrushOptionsKt.BrushOptionItem call and replays them when Compose
 * restarts that item's scope. The variant byte is passed straight through as the last argument.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BrushOptionItemRecompose implements BinaryLambda {
    public final String label;
    public final EffectSettings settings;
    public final boolean flag;
    public final ValueOption option;
    public final Supplier2 action;
    public final int changed;
    public final byte variant;

    public BrushOptionItemRecompose(String label, EffectSettings settings, boolean flag, ValueOption option, Supplier2 action, int changed, int variant) {
        this.label = label;
        this.settings = settings;
        this.flag = flag;
        this.option = option;
        this.action = action;
        this.changed = changed;
        // The int is narrowed to a byte, so values outside -128..127 wrap around.
        this.variant = (byte) variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 forces the item's body to run instead of being skipped as unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BrushOptionsKt.BrushOptionItem(this.label, this.settings, this.flag, this.option, this.action, composer, updatedChanged, this.variant);
        return UnitValue.INSTANCE;
    }
}
