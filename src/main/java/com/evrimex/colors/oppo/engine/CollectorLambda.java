/*
 * Restart callback that runs ComposeCard.render again with the arguments captured when the card
 * last rendered. It receives the composer as its first argument.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;

public final class CollectorLambda implements BinaryLambda {
    public final String name;
    public final gm1 imageVector;
    public final boolean enabled;
    public final Supplier2 tint;
    public final boolean selected;
    public final int level;
    /**
     * Stored as a byte; render only tests bit 16 of it, which fits in eight bits.
     */
    public final byte mask;

    public CollectorLambda(String name, gm1 imageVector, boolean enabled, Supplier2 tint, boolean selected, int level, int mask) {
        this.name = name;
        this.imageVector = imageVector;
        this.enabled = enabled;
        this.tint = tint;
        this.selected = selected;
        this.level = level;
        this.mask = (byte) mask;
    }

    @Override
    public final Object invoke(Object value, Object seed) {
        Composer composer = (Composer) value;
        int i = ((Integer) seed).intValue();
        // Sets the low bit of the stored changed mask before passing it through
        // x70.anamorphicScalar; render hands that low bit to shouldExecute.
        int scalar$default = x70.anamorphicScalar(this.level | 1);
        ComposeCard.render(this.name, this.imageVector, this.enabled, this.tint, this.selected, composer, scalar$default, this.mask);
        return UnitValue.INSTANCE;
    }
}
