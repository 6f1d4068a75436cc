/*
 * Returns the ColumnMeasurePolicy for a column's vertical arrangement and horizontal alignment
 * during composition. When both equal the defaults, demodulateTracker.anamorphicBinder and
 * Alignment start, the shared defaultPolicy comes back. Otherwise a policy is kept in the
 * composer's remembered slot and rebuilt only when an argument changed.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

/**
 * Provides remembered [ColumnMeasurePolicy] instances.
 */
public abstract class ColumnPolicies {
    /**
     * Built once in the static initializer from the same default pair that rememberPolicy tests
     * for.
     */
    public static final ColumnMeasurePolicy defaultPolicy;

    public static final ColumnMeasurePolicy rememberPolicy(
            demodulateTexture verticalArrangement,
            Alignment.Horizontal horizontalAlignment,
            Composer composer,
            int changed
    ) {
        Object next = refractionProcessor.anamorphic;
        boolean changed1;
        boolean changed2 = verticalArrangement.equals(demodulateTracker.anamorphicBinder);
        Alignment.Companion.getClass();
        Object obj = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
        changed1 = Intrinsics.areEqual(horizontalAlignment, obj);
        if (changed2 && changed1) {
            // An empty replace group is still opened and closed, so this branch leaves a group
            // just as the other branch does.
            ComposerImpl composer1 = (ComposerImpl) composer;
            composer1.startReplaceGroup(-1446604504);
            composer1.endReplaceGroup();
            return defaultPolicy;
        }

        ((ComposerImpl) composer).startReplaceGroup(-1446550657);
        // An argument counts as changed when the caller flags it or the composer sees a new value
        int arrangementBits = changed & 0b0000_1110;
        // The single | evaluates both sides, so composer.changed is still called for the alignment
        // when the arrangement already counts as changed.
        boolean invalid = (((arrangementBits ^ 0b0000_0110) > 0b0000_0100 && ((ComposerImpl) composer).changed(verticalArrangement)) || (changed & 0b0000_0110) == 0b0000_0100)
                | (((changed & 0b0111_0000 ^ 0b0011_0000) > 0b0010_0000 && ((ComposerImpl) composer).changed(horizontalAlignment)) || (changed & 0b0011_0000) == 0b0010_0000);
        next = ((ComposerImpl) composer).rememberedValue();
        // A new policy is built and stored when either argument changed or the slot holds
        // refractionNode.anamorphicArray instead of a remembered policy.
        if (invalid || next == refractionNode.anamorphicArray) {
            Composer.Companion.getClass();
            next = new ColumnMeasurePolicy(verticalArrangement, horizontalAlignment);
            ((ComposerImpl) composer).updateRememberedValue(next);
        }
        ((ComposerImpl) composer).endReplaceGroup();
        return (ColumnMeasurePolicy) next;

    }

    static {
        Alignment.Companion.getClass();
        defaultPolicy = new ColumnMeasurePolicy(demodulateTracker.anamorphicBinder, (BiasAlignment.Horizontal) Alignment.Companion.getStart());
    }
}
