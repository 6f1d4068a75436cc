/*
 * Content lambda drawn inside the drag handle's surface: an empty Box whose modifier
 * LayoutSizes.size builds from the two stored values. dragHandle fills those values with the
 * handle's width and height.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;

public final class HandleBarContent implements BinaryLambda {
    public final float startPadding;
    public final float endPadding;

    public HandleBarContent(float startPadding, float endPadding) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the low two bits equal 2, the parent reports its inputs unchanged, so the composer
        // may skip this group and keep the earlier box.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            androidx.compose.foundation.layout.BoxKt.Box(LayoutSizes.size(Modifier.Companion, this.startPadding, this.endPadding), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
