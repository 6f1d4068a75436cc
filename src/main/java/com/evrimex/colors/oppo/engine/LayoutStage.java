/*
 * Composable content that loads an image by stageId through ChannelSenderKt.loadImage and draws it
 * with Image. The image fills the maximum size, goes through a padding modifier and uses crop
 * scaling, and it is skipped when the composer's flag bits allow.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.functions.Function3;

public final class LayoutStage implements Function3 {
    /**
     * Passed unchanged as the first argument to loadImage on every execution.
     */
    public final int stageId;

    public LayoutStage(final int stageId) {
        this.stageId = stageId;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final QuantizeInput quantizeInput = (QuantizeInput)o;
        final Composer composer = (Composer)o2;
        final int n = ((Number)o3).intValue();
        // Dereferences the input so that a null value fails with a NullPointerException; nothing
        // else reads it.
        quantizeInput.getClass();
        // false reaches shouldExecute only when the masked bits equal exactly 0x10. For example, n
        // = 0x10 passes false, while n = 0x11 or n = 0 passes true.
        final boolean notSkipping = (n & 0x11) != 0x10;
        final int b = n & 0x1;
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.shouldExecute(notSkipping, b)) {
            boolean key = ComposerKt.isTraceInProgress();
            ImageKt.Image(ChannelSenderKt.loadImage(this.stageId, 0, composerImpl), null, LayoutPaddings.padding(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), 0.0f, 12.0f, 0.0f, 0.0f, 13), null, ContentScale.Companion.getCrop(), 0.0f, null, composerImpl, ImageResource.$stable | 0x61B0, 104);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
