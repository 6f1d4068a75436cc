/*
 * Supplies a row measure policy to composable code. For the default arrangement with top alignment
 * it reuses one shared policy; otherwise it remembers a policy in the composition slot. The key
 * argument is cast to ComposerImpl, and each path opens and closes exactly one replaceable group.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.BiasAlignment;

public abstract class RowPolicyFactory {
    /**
     * Shared policy returned on the fast path, so that common case allocates nothing.
     */
    public static final RowMeasurePolicy defaultPolicy = new RowMeasurePolicy(ArrangementDefaults.DEFAULT, (BiasAlignment.Vertical) Alignment.Companion.getTop());

    public static final RowMeasurePolicy create(androidx.compose.foundation.layout.Arrangement.Horizontal table, Alignment.Vertical array, ProcessorKey2 key, int i) {
        ProcessorToken other = ProcessorDefaults.INSTANCE;
        if (Intrinsics.areEqual(table, ArrangementDefaults.DEFAULT) && Intrinsics.areEqual(array, (BiasAlignment.Vertical) Alignment.Companion.getTop())) {
            ComposerImpl ug = (ComposerImpl) key;
            // A distinct group key keeps this path's slots apart from those of the remembered path
            // below.
            ug.startReplaceableGroup(-1073830487);
            ug.endReplaceGroup();
            return defaultPolicy;
        }
        ComposerImpl ug = (ComposerImpl) key;
        ug.startReplaceableGroup(-1073779616);
        // The change flags in i tell whether an argument is already known to have changed; otherwise ask the composer
        boolean z = ((i & 0xe ^ 6) > 4 && ug.changed(table) || (i & 6) == 4)
                | ((i & 0x70 ^ 0x30) > 32 && ug.changed(array) || (i & 0x30) == 32);
        // For the table bits i & 0xe: a value of 4 forces a rebuild without asking, 0 asks the
        // composer, and 2 counts as unchanged without asking.
        Object o = ug.rememberedValue();
        // A remembered policy is reused only when neither argument changed; otherwise a new policy
        // is built and stored for the next recomposition.
        if (!z) {
            if (o != Composer.Companion.getEmpty()) {
                RowMeasurePolicy policy = (RowMeasurePolicy) o;
                ug.endReplaceGroup();
                return policy;
            }
        }
        o = new RowMeasurePolicy(table, array);
        ug.updateRememberedValue(o);
        RowMeasurePolicy policy = (RowMeasurePolicy) o;
        ug.endReplaceGroup();
        return policy;
    }
}
