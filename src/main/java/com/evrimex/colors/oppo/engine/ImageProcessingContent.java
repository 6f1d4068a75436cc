/*
 * Compose restart callback that redraws the image processing control with the captured modifier,
 * enabled flag and amount, taking the Composer as its first argument and ignoring the integer
 * second one.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.editor.core.widget.processimages.ProcessImagesControl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ImageProcessingContent implements BinaryLambda {
    public final boolean enabled;
    public final float amount;
    public final Modifier modifier;
    public final int mask;

    public ImageProcessingContent(Modifier modifier, boolean z, float f, int i) {
        this.modifier = modifier;
        this.enabled = z;
        this.amount = f;
        this.mask = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the low bit of the stored mask before remapping forces the redrawn control to
        // recompose.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.mask | 1);
        ProcessImagesControl.content(this.amount, flags, this.modifier, it, this.enabled);
        return UnitValue.INSTANCE;
    }
}
