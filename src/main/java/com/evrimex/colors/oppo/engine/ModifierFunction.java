/*
 * Packs one of two composable render calls into a single two-argument lambda, chosen by the
 * constructor that built it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifierFunction implements BinaryLambda {

    // selects which composable invoke() renders
    public final byte kind;
    public final Object payload;
    public final long packedValue;
    public final boolean enabled;

    /**
     * Builds kind 0, which CitrusLayoutHelper2 renders with a Modifier payload; the last argument
     * is not stored.
     */
    public ModifierFunction(Modifier modifier, long uptimeMillis, boolean isDeepCopy, int i) {
        this.kind = 0;
        this.payload = modifier;
        this.packedValue = uptimeMillis;
        this.enabled = isDeepCopy;
    }

    /**
     * Builds kind 1, which EditorComponents renders with a Supplier2 payload.
     */
    public ModifierFunction(long initX, boolean initS, Supplier2 content, int i) {
        this.kind = 1;
        this.packedValue = initX;
        this.enabled = initS;
        this.payload = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object payload = this.payload;
        // Any kind other than 0 takes the default branch, so the payload must match the type its
        // constructor stored or the cast fails.
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                CitrusLayoutHelper2.render((Modifier) payload, packedValue, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            default:
                Composer s = (Composer) p1;
                ((Integer) p2).intValue();
                EditorComponents.render(packedValue, enabled, (Supplier2) payload, s, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
