/*
 * Holds every argument of a ProcessImage call and replays them unchanged each time it is invoked
 * with a Composer and an Integer. All fields are final, so repeated invocations pass the same
 * bitmap, rectangles, translation and callbacks.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class RenderNode implements pd0 {
    public final boolean enabled;
    public final FloatRect2 rectA;
    public final FloatRect2 rectB;
    public final FloatRect2 rectC;
    public final zc0 supplier1;
    public final zc0 supplier2;
    public final ImageTranslation translation;
    public final bd0 transform;
    public final bd0 mapper;
    public final Modifier modifier;
    public final Bitmap bitmap;
    public final int flags;
    public final ValueKind valueKind;
    public final long key;

    /**
     * The constructor arguments follow ProcessImage's parameter order; the Composer and the
     * adjusted flags are appended only at invoke time.
     */
    public RenderNode(Modifier modifier, long key, Bitmap bitmap, FloatRect2 rectA, FloatRect2 rectB, FloatRect2 rectC, ValueKind valueKind, ImageTranslation translation, boolean enabled, bd0 transform, zc0 supplier1, zc0 supplier2, bd0 mapper, int flags) {
        this.modifier = modifier;
        this.key = key;
        this.bitmap = bitmap;
        this.rectA = rectA;
        this.rectB = rectB;
        this.rectC = rectC;
        this.valueKind = valueKind;
        this.translation = translation;
        this.enabled = enabled;
        this.transform = transform;
        this.supplier1 = supplier1;
        this.supplier2 = supplier2;
        this.mapper = mapper;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer operator = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the low bit of the stored flags before calling x70.anamorphicScalar, so 4 becomes 5
        // and 5 stays 5.
        int scalar = x70.anamorphicScalar(this.flags | 1);
        renrevik.ui.image.editor.core.widget.processimages.ProcessImageKt.ProcessImage
            (this.modifier,
             this.key,
             this.bitmap,
             this.rectA,
             this.rectB,
             this.rectC,
             this.valueKind,
             this.translation,
             this.enabled,
             this.transform,
             this.supplier1,
             this.supplier2,
             this.mapper,
             operator,
             scalar);
        // Returns the shared cg8.anamorphic constant.
        return cg8.anamorphic;
    }
}
