/*
 * Wraps the arguments of EffectsFactory.EffectsSection in a two-argument function that a composer
 * can call, running the section with the stored values each time it is invoked.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class EffectsSectionLambda implements BinaryLambda {
    public final byte variant;
    public final boolean callToolActive;
    public final List effectItems;
    public final Supplier2 onCallToolToggle;
    public final UnaryFunction onSelectionChanged;

    public EffectsSectionLambda(boolean z, List list, Supplier2 zc, UnaryFunction bd, int i, byte b) {
        this.variant = b;
        this.callToolActive = z;
        this.effectItems = list;
        this.onCallToolToggle = zc;
        this.onSelectionChanged = bd;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        // The variant-0 and default branches make the same call, so the variant byte does not
        // change behaviour.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Passing 1 sets only the force bit, so the section runs its body instead of
                // comparing the stored arguments.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                EffectsFactory.EffectsSection(callToolActive, effectItems, onCallToolToggle, onSelectionChanged, composer, changedFlags);
                return unitValue;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                EffectsFactory.EffectsSection(callToolActive, effectItems, onCallToolToggle, onSelectionChanged, composer, changedFlags);
                return unitValue;
            }
        }
    }
}
