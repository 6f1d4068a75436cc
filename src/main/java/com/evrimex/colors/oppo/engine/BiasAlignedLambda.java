/*
 * Replays one image compose call with the arguments captured at construction. When invoked with a
 * compositor and an int, it ignores the int, runs the stored changed flags and a fixed flag value
 * through RecomposeScopeImplKt.updateChangedFlags, and passes them to ImageComposeKt.compose
 * together with the stored composition, supplier, modifier, stage and defaults. It always returns
 * the shared unit value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.airbnb.lottie.LottieComposition;

/**
 * Every constructor argument except the alignment is kept in a field, so invoke depends only on
 * what was captured at creation.
 */
public final class BiasAlignedLambda extends Lambda implements Function2 {
    public final byte kind;
    public final LottieComposition composition;
    public final Supplier2 supplier;
    public final Modifier modifier;
    public final SharpenStage stage;
    public final byte changed;
    private final int changedFlags;
    public final int defaults;

    public BiasAlignedLambda(LottieComposition composition, Supplier2 supplier, Modifier modifier, BiasAlignment alignment, SharpenStage stage, int flags, int changed, int defaults, byte kind) {
        super(2);
        this.kind = kind;
        this.composition = composition;
        this.supplier = supplier;
        this.modifier = modifier;
        this.stage = stage;
        // The byte field keeps only the low 8 bits; the full changed flags are kept separately.
        this.changed = (byte) changed;
        this.changedFlags = changed;
        this.defaults = defaults;
    }

    /**
     * Both switch branches make the same compose call, so the value of kind does not change the
     * result.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        // The full int flags are read here, not the truncated byte field, so bits above the low
        // eight reach updateChangedFlags.
        int changed = this.changedFlags;
        switch (kind) {
            case 0:
                {
                    Compositor compositor = (Compositor) o;
                    ((Number) o1).intValue();
                    // The constant is passed through updateChangedFlags on every call, while only
                    // the second flag value comes from construction.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed);
                    int defaults = this.defaults;
                    ImageComposeKt.compose(composition, supplier, modifier, stage, compositor,
                            updatedFlags, updatedChanged, defaults);
                    return unit;
                }
            default:
                {
                    Compositor compositor = (Compositor) o;
                    ((Number) o1).intValue();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed);
                    int defaults = this.defaults;
                    ImageComposeKt.compose(composition, supplier, modifier, stage, compositor,
                            updatedFlags, updatedChanged, defaults);
                    return unit;
                }
        }
    }
}
