/*
 * Holds the arguments of one composable call so it can run later as a two-argument lambda taking a
 * Composer and an Integer. invoke casts the first argument to Composer, requires the second to be
 * a non-null Integer, and calls the target picked by index. Each target gets a fixed flags value
 * plus the stored modifier, supplier, settings, label and enabled flag. Every target takes the
 * same argument order, so the cases differ only in the function called and the flags literal.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.relight.ui.RelightPageKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * One class serves five composable targets chosen by index. Each case passes its own fixed
 * constant through ScalarUtils.scalar, not the Integer argument.
 */
public final class CollageWorkerLambda implements BinaryLambda {
    /**
     * Final and set only by the constructors, so one instance always calls the same target.
     */
    public final byte index;
    public final EffectSettings settings;
    public final String label;
    public final boolean enabled;
    public final Supplier2 supplier;
    public final Modifier modifier;

    /**
     * This constructor always sets index 0, so invoke goes to CollageWorker.build.
     */
    public CollageWorkerLambda(int changed, Modifier modifier, Supplier2 supplier, EffectSettings settings, String label, boolean enabled) {
        this.index = 0;
        this.settings = settings;
        this.label = label;
        this.enabled = enabled;
        this.supplier = supplier;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // index is a signed byte, so any value other than 0-3, negatives included, reaches
        // RelightContent.
        switch (this.index) {
            case 0: {
                // A second argument that is not an Integer throws ClassCastException, and a null
                // one throws NullPointerException, before the target runs. Every case opens with
                // the same checks.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags literal is 49 here. Cases 1 to 4 use 3073, 391, 1 and 1, each passed
                // through updateChangedFlags.
                CollageWorker.build(RecomposeScopeImplKt.updateChangedFlags(49), modifier, composer, supplier, settings, label, enabled);
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeWidgets.Card(RecomposeScopeImplKt.updateChangedFlags(3073), modifier, composer, supplier, settings, label, enabled);
                return UnitValue.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                StitchScreenKt.StitchScreen(RecomposeScopeImplKt.updateChangedFlags(391), modifier, composer, supplier, settings, label, enabled);
                return UnitValue.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ColorPickerComposables.ColorPicker(RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, supplier, settings, label, enabled);
                return UnitValue.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                RelightPageKt.RelightContent(RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, supplier, settings, label, enabled);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * This constructor and the next one take the case from their last byte argument, in different
     * parameter orders.
     */
    public CollageWorkerLambda(Modifier modifier, EffectSettings settings, String label, boolean enabled, Supplier2 supplier, int changed, byte b) {
        this.index = b;
        this.modifier = modifier;
        this.settings = settings;
        this.label = label;
        this.enabled = enabled;
        this.supplier = supplier;
    }

    /**
     * The stored parameters all have distinct types, so passing them in the other constructor's
     * order fails to compile rather than filling the wrong field.
     */
    public CollageWorkerLambda(String label, EffectSettings settings, boolean enabled, Supplier2 supplier, Modifier modifier, int changed, byte index) {
        this.index = index;
        this.label = label;
        this.settings = settings;
        this.enabled = enabled;
        this.supplier = supplier;
        this.modifier = modifier;
    }
}
