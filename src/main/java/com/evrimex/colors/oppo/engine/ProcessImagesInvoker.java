/*
 * Replays a call to ProcessImagesKt.ProcessImages. The constructor stores every argument of one
 * call together with its two change-flag words. When the Compose runtime invokes this object with
 * a composer, ProcessImages is called again with exactly those arguments. Bit 0 of the first word
 * is set before updateChangedFlags, marking the replay as forced; the second word goes through
 * updateChangedFlags as stored.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.editor.core.widget.processimages.ProcessImagesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ProcessImagesInvoker
implements BinaryLambda {
    public final Modifier modifier;
    public final long backgroundColor;
    public final Bitmap sourceBitmap;
    public final Bitmap resultBitmap;
    public final ShaderHolder2 shaderHolder;
    public final boolean enabled;
    public final int selectedIndex;
    public final List items;
    public final ProcessImagesState state;
    public final StageStyle style;
    public final boolean loading;
    public final long accentColor;
    public final long contentColor;
    public final boolean animate;
    public final float progress;
    public final BinaryLambda header;
    public final BinaryLambda footer;
    public final Supplier2 onDismiss;
    public final Function3 gestureHandler;
    /**
     * Two words are needed because one int holds change bits for only ten parameters, and
     * ProcessImages takes more.
     */
    public final int changed;
    public final int changed1;

    public ProcessImagesInvoker(Modifier modifier, long backgroundColor, Bitmap sourceBitmap, Bitmap resultBitmap, ShaderHolder2 shaderHolder, boolean enabled, int selectedIndex, List items, ProcessImagesState state, StageStyle style, boolean loading, long accentColor, long contentColor, boolean animate, float progress, BinaryLambda header, BinaryLambda footer, Supplier2 onDismiss, Function3 gestureHandler, int changed, int changed1) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.sourceBitmap = sourceBitmap;
        this.resultBitmap = resultBitmap;
        this.shaderHolder = shaderHolder;
        this.enabled = enabled;
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.state = state;
        this.style = style;
        this.loading = loading;
        this.accentColor = accentColor;
        this.contentColor = contentColor;
        this.animate = animate;
        this.progress = progress;
        this.header = header;
        this.footer = footer;
        this.onDismiss = onDismiss;
        this.gestureHandler = gestureHandler;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer)composerObject;
        // Only null-checked; the stored flag words, not this value, are what get replayed.
        flagsObject.getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        ProcessImagesKt.ProcessImages(this.modifier, this.backgroundColor, this.sourceBitmap, this.resultBitmap, this.shaderHolder, this.enabled, this.selectedIndex, this.items, this.state, this.style, this.loading, this.accentColor, this.contentColor, this.animate, this.progress, this.header, this.footer, this.onDismiss, this.gestureHandler, composer, updatedChanged, updatedChanged1);
        // Returns Unit so the object fits the runtime's two-argument update callback.
        return UnitValue.INSTANCE;
    }
}
