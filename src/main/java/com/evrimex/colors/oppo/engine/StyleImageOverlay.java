/*
 * Composable that draws a style image at imageSize, preferring the bitmap held by styleModeState
 * and falling back to the bitmap argument. When the composer reports no relevant change, it skips
 * the body. Every exit after endRestartGroup hands a RelightLambda holding the same arguments to
 * updateScope, so the runtime can call the function again on recomposition. The byte tag tells the
 * exits apart.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;

import renrevik.ui.image.editor.core.model.StyleModeState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

public abstract class StyleImageOverlay {
    public static final void apply(Modifier modifier, StyleModeState styleModeState, long imageSize, Bitmap bitmap, Composer operator, int changedFlags) {
        Composer composer = (Composer) operator;
        composer.startRestartGroup(656606642);
        // Each argument adds one of two flag values, depending on whether the composer reports it
        // changed.
        int dirty = changedFlags | 6 | (composer.changed(styleModeState) ? 32 : 16) | (composer.changed(imageSize) ? 256 : 128)
                | (composer.changedInstance(bitmap) ? 2048 : 1024);
        ScopeUpdateScope scope;
        Modifier scopeModifier;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean defaultKey = ComposerKt.isTraceInProgress();
            // A null state draws nothing and only registers the restart lambda.
            if (styleModeState == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    ((RecomposeScopeImpl) scope).updateScope(new RelightLambda(companion, styleModeState, imageSize, bitmap, changedFlags, (byte) 0));
                }
                return;
            }
            Bitmap styleBitmap = styleModeState.getStyleBitmap();
            if (styleBitmap == null) {
                // With no style bitmap and no fallback bitmap there is nothing to draw, so the
                // function returns after registering the restart.
                if (bitmap == null) {
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        ((RecomposeScopeImpl) scope).updateScope(new RelightLambda(companion, styleModeState, imageSize, bitmap, changedFlags, (byte) 1));
                    }
                    return;
                }
                styleBitmap = bitmap;
            }
            Modifier imageModifier = ComposedModifiers.decorate(LayoutSizes.size(companion, imageSize), composer);
            // The image is drawn at the given size, and "StyleImage" is its content description.
            FoundationModifiers.image(new AndroidImageBitmap(styleBitmap), "StyleImage", imageModifier, null, null, null, composer, 48, 248);
            scopeModifier = companion;
        } else {
            // The skip path keeps the caller's modifier for the restart lambda.
            composer.skipToGroupEnd();
            scopeModifier = modifier;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        ((RecomposeScopeImpl) scope).updateScope(new RelightLambda(scopeModifier, styleModeState, imageSize, bitmap, changedFlags, (byte) 2));
    }
}
