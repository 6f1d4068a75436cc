/*
 * Renders an image-editing screen as a composable. It first reads which of its four arguments
 * changed, then either skips its body or keeps three remembered mutable states alive across
 * recompositions and shares them with every block it builds. A block rebuilt when imageState or
 * the bitmap changes is handed to EffectHelpers.applyEffect, and a separate LaunchedEffect keyed
 * on the first state's value restarts whenever that value changes. When a bitmap is present, a
 * remembered SamplerHolder carrying the callbacks and the three states goes to a full-size
 * view-interop call. Closing the restart group registers a lambda holding the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.beauty.ui.beauty.model.BeautyUiState;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.EffectsKt;

public abstract class BeautyImageScreen {
    public static final void Content(BeautyUiState.ImageState imageState, Bitmap bitmap, Consumer3 onSelected, Function2 onError, Composer composer, int i) {
        // Both callbacks must be non-null, because getClass throws NullPointerException on null;
        // imageState and bitmap may be null.
        onSelected.getClass();
        onError.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-22434867);
        // Each tracked argument has its own bits: imageState is 4 when changed and 2 otherwise,
        // bitmap 32 or 16, onSelected 256 or 128, onError 2048 or 1024.
        int dirty = i
                | (composerImpl.changed(imageState) ? 4 : 2)
                | (composerImpl.changedInstance(bitmap) ? 32 : 16)
                | (composerImpl.changedInstance(onSelected) ? 256 : 128)
                | (composerImpl.changedInstance(onError) ? 2048 : 1024);
        // dirty & 0x493 equals 1170 (2 + 16 + 128 + 1024) only when all four tracked arguments read as
        // unchanged and bit 0 is clear. In every other case the body runs.
        if (!composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            ScreenLocal screenLocal = ScreenLocals.DEFAULT;
            // Remembered slots are read in call order, so these three blocks must keep their
            // order. Each state is created only when its slot still holds the Composer empty
            // marker, which happens on first composition.
            Object nextSlot = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object companion = Composer.Companion.getEmpty();
            if (nextSlot == companion) {
                nextSlot = StateFactory.createMutableState(null);
                composerImpl.updateRememberedValue(nextSlot);
            }
            MutableState rasterState = (MutableState) nextSlot;
            Object nextSlot2 = composerImpl.rememberedValue();
            if (nextSlot2 == companion) {
                nextSlot2 = StateFactory.createMutableState(null);
                composerImpl.updateRememberedValue(nextSlot2);
            }
            MutableState auxiliaryState = (MutableState) nextSlot2;
            Object nextSlot3 = composerImpl.rememberedValue();
            if (nextSlot3 == companion) {
                nextSlot3 = StateFactory.createMutableState(null);
                composerImpl.updateRememberedValue(nextSlot3);
            }
            MutableState currentValue = (MutableState) nextSlot3;
            ImageRaster rasterData = (ImageRaster) rasterState.getValue();
            // (dirty & 0x0e) == 4 means imageState changed. The non-short-circuit | keeps the
            // changedInstance call running on every pass, so the slot sequence stays the same.
            boolean anchorsChanged = (dirty & 0x0e) == 4 | composerImpl.changedInstance(bitmap);
            Object effectBlock = composerImpl.rememberedValue();
            if (anchorsChanged || effectBlock == companion) {
                effectBlock = new BitmapSyncCoroutine(imageState, bitmap, rasterState, auxiliaryState, currentValue, null);
                composerImpl.updateRememberedValue(effectBlock);
            }
            Function2 block = (Function2) effectBlock;
            int anchorX = ImageRaster.rasterCount;
            EffectHelpers.applyEffect(imageState, bitmap, rasterData, block, composerImpl);
            ImageRaster animationSpec = (ImageRaster) rasterState.getValue();
            Object nextSlot4 = composerImpl.rememberedValue();
            if (nextSlot4 == companion) {
                nextSlot4 = new ViewBlinker(rasterState, null);
                composerImpl.updateRememberedValue(nextSlot4);
            }
            // Keyed on the current raster value, so the remembered ViewBlinker block is cancelled
            // and relaunched each time rasterState holds a different value.
            EffectsKt.LaunchedEffect(animationSpec, (Function2) nextSlot4, composerImpl, 0);
            if (bitmap != null) {
                // The two branches use different group keys, so switching between a null and a
                // non-null bitmap replaces the group contents instead of reusing its slots.
                composerImpl.startReplaceableGroup(1659241712);
                // The holder is rebuilt whenever onError, onSelected, the bitmap instance or imageState
                // changes.
                boolean anchorsChanged2 = ((dirty & 0x1c00) == 2048) | ((dirty & 0x380) == 256) | composerImpl.changedInstance(bitmap) | ((dirty & 0x0e) == 4);
                Object samplerFactory = composerImpl.rememberedValue();
                if (anchorsChanged2 || samplerFactory == companion) {
                    SamplerHolder holder = new SamplerHolder(imageState, bitmap, onSelected, onError, rasterState, auxiliaryState, currentValue);
                    composerImpl.updateRememberedValue(holder);
                    samplerFactory = holder;
                }
                androidx.compose.ui.viewinterop.anamorphic.anamorphic((Consumer3) samplerFactory,
                        Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                        null, composerImpl, 48, 4);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(1659830805);
                composerImpl.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when nothing read in this scope can trigger recomposition.
        // Otherwise the stored lambda captures the same four arguments and the original i, not the
        // computed dirty flags.
        if (scope != null) {
            RecomposeLambda target = new RecomposeLambda(imageState, bitmap, onSelected, onError, i, (byte) 10);
            ((RecomposeScopeImpl) scope).updateScope(target);
        }
    }
}
