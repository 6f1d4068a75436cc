/*
 * Captures the arguments of one of two composable render calls so they can be replayed later as a
 * two-argument function that takes a Composer and an Integer. Each constructor stores its
 * arguments in the shared generic fields and sets variant to choose the branch. invoke casts the
 * fields back to their types and treats the first argument as the Composer. It then calls
 * ComposeShapesKt.render for variant 0, or FlareComposables.render otherwise. Both branches pass
 * the stored changed flags with bit 0 forced on through updateChangedFlags, and both return the
 * Unit value.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class ComposableInvoker implements Function2 {
    /**
     * 0 for the String-based constructor and 1 for the Modifier-based one; invoke sends any
     * non-zero value to the second branch.
     */
    public final byte variant;
    public final String label;
    public final Function0 content;
    /**
     * first, second and third hold different types depending on variant, and invoke casts them
     * back using the layout its constructor chose.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The changed flags are narrowed to 16 bits and the default flags to 8 bits, so the casts drop
     * any higher bits.
     */
    public final short bits;
    public final byte depth;

    public ComposableInvoker(
            String label,
            String message,
            EffectSettings onClick,
            String modifier,
            Function0 content,
            int changedFlags,
            int defaultFlags) {
        this.variant = 0;
        this.label = label;
        this.first = message;
        this.third = onClick;
        // The modifier string goes into second and onClick into third, which matches the casts in
        // the variant 0 branch.
        this.second = modifier;
        this.content = content;
        this.bits = (short) changedFlags;
        this.depth = (byte) defaultFlags;
    }

    public ComposableInvoker(
            String label,
            Function0 content,
            Modifier modifier,
            SixLongKey colors,
            Function3 typography,
            int changedFlags,
            int defaultFlags) {
        this.variant = 1;
        this.label = label;
        this.content = content;
        this.first = modifier;
        this.second = colors;
        this.third = typography;
        this.bits = (short) changedFlags;
        this.depth = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                {
                    String label = this.label;
                    String message = (String) this.first;
                    EffectSettings settings = (EffectSettings) this.third;
                    String modifierText = (String) this.second;
                    Function0 content = this.content;
                    int bits = this.bits;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // OR-ing with 1 sets the lowest changed bit before updateChangedFlags runs;
                    // for example, stored bits 0b100 become 0b101.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                    ComposeShapesKt.render(label, message, settings, modifierText, content, composer, flags, this.depth);
                    return UnitValue.INSTANCE;
                }
            // Every variant other than 0 lands here, and the constructors only ever assign 1.
            default:
                {
                    String label = this.label;
                    Function0 content = this.content;
                    Modifier modifier = (Modifier) this.first;
                    SixLongKey colors = (SixLongKey) this.second;
                    Function3 typography = (Function3) this.third;
                    short bits = this.bits;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                    FlareComposables.render(
                            label, content, modifier, colors, typography, composer, flags, this.depth);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
