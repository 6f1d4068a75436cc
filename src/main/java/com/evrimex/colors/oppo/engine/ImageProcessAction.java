/*
 * A two-argument callback that holds every argument of one ProcessImagesScreen.render call. When
 * it is invoked with a Composer and a boxed flags integer, it calls render again with the stored
 * values. The stored bitmaps, lists and callbacks are passed through by reference, so any changes
 * to them made in the meantime are seen by the re-run. The caller-supplied flags argument is
 * unboxed, but the stored flags and count are used in its place.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ImageProcessAction implements BinaryLambda {
    public final Modifier modifier;
    public final long frameTime;
    public final Bitmap sourceBitmap;
    public final Bitmap maskBitmap;
    public final ShaderHolder2 shader;
    public final boolean enabled;
    public final boolean filtered;
    public final int frameIndex;
    public final List items;
    public final TriState2 holder;
    public final StageStyle style;
    public final BinaryLambda onClick;
    public final BinaryLambda onLongClick;
    public final Supplier2 action;
    public final Function3 handler;
    public final int flags;
    public final int count;

    public ImageProcessAction(Modifier modifier, long frameTime, Bitmap sourceBitmap, Bitmap maskBitmap, ShaderHolder2 shader, boolean enabled, boolean filtered, int frameIndex, List items, TriState2 holder, StageStyle style, BinaryLambda onClick, BinaryLambda onLongClick, Supplier2 action, Function3 handler, int flags, int count) {
        this.modifier = modifier;
        this.frameTime = frameTime;
        this.sourceBitmap = sourceBitmap;
        this.maskBitmap = maskBitmap;
        this.shader = shader;
        this.enabled = enabled;
        this.filtered = filtered;
        this.frameIndex = frameIndex;
        this.items = items;
        this.holder = holder;
        this.style = style;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.action = action;
        this.handler = handler;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // ORing in 1 sets the low bit of the stored changed mask before updateChangedFlags adjusts
        // it for the repeated call. The count mask is adjusted without that bit.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updatedCount = RecomposeScopeImplKt.updateChangedFlags(this.count);
        renrevik.ui.image.editor.core.widget.processimages.ProcessImagesScreen.render(this.modifier, this.frameTime, this.sourceBitmap, this.maskBitmap, this.shader, this.enabled, this.filtered, this.frameIndex, this.items, this.holder, this.style, this.onClick, this.onLongClick, this.action, this.handler, composer, updatedFlags, updatedCount);
        // The callback's result is always the shared Unit singleton, whatever render does.
        return UnitValue.INSTANCE;
    }
}
