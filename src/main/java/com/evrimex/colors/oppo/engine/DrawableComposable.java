/*
 * Renders a Drawable as a Compose element: Draw places a Box of SizeDefaults.defaultSize whose
 * draw-behind callback is built from the drawable and remembered in the composition. It follows
 * the restartable-group pattern, skipping the body when inputs are unchanged and registering
 * itself to run again with the same arguments on recomposition.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.drawable.Drawable;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.draw.DrawModifierKt;

public final class DrawableComposable {
    public static final DrawableComposable INSTANCE = new DrawableComposable();

    public final void Draw(final Drawable drawable, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(257732500);
        // Change bits: 4 means the drawable instance differs from last time and 2 means it
        // matches, merged with the caller's bits in i; with i = 0 and the same drawable, i2 = 2,
        // so (i2 & 3) == 2 and the body may be skipped.
        int i2 = (composerImpl.changedInstance(drawable) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            Modifier modifier = LayoutSizes.size(Modifier.Companion, SizeDefaults.defaultSize);
            boolean changed = composerImpl.changedInstance(drawable);
            Object rememberedValue = composerImpl.rememberedValue();
            // Re-create the draw lambda when the drawable changes or nothing is remembered yet
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new LambdaSwitchFunction(drawable, (byte) 25);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            androidx.compose.foundation.layout.BoxKt.Box(DrawModifierKt.drawBehind(modifier, (UnaryLambda) rememberedValue), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart block that recomposes Draw with the same drawable and the same incoming
            // flags.
            ContentDispatchLambda block = new ContentDispatchLambda(this, drawable, i, (byte) 20);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }
}
