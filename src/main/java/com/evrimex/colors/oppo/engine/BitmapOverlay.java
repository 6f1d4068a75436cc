/*
 * A composable that hosts a GL filter renderer in an Android view and keeps it supplied with the
 * current bitmaps and filter config. It follows Compose's restart-group protocol: changed
 * parameters are recorded in a bitmask, and the body is skipped when nothing changed. Otherwise it
 * remembers a renderer, a state holder, an effect keyed on filterKey, a view factory and an update
 * lambda, and rebuilds each one only when its inputs change. Remembered slots are read by
 * position, so the order of rememberedValue calls must stay the same on every composition.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

public abstract class BitmapOverlay {
    public static final void bindOverlay(Bitmap reusableBitmap, List<?> bitmaps, Modifier modifier, Bitmap readBackBitmap, FilterConfig2 filterConfig, long filterKey, UnaryFunction callback, Composer operator, int i) {
        reusableBitmap.getClass();
        filterConfig.getClass();
        callback.getClass();
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(723627654);
        // Each parameter gets a three-bit field in tag: reusableBitmap uses 4 for changed and 2
        // for unchanged, and each following parameter is shifted three bits further up (32/16,
        // 256/128, and so on). i brings in the caller's bits.
        int tag = i | (composer.changedInstance(reusableBitmap) ? 4 : 2) | (composer.changed(bitmaps) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(readBackBitmap) ? 2048 : 1024) | (composer.changed(filterConfig) ? 16384 : 8192) | (composer.changed(filterKey) ? 131072 : 65536) | (composer.changedInstance(callback) ? 1048576 : 524288);
        // The mask checks whether every parameter field reads unchanged; the body is skipped only
        // then and only if the low bit of tag allows it.
        if (composer.shouldExecute((tag & 599187) != 599186, tag & 1)) {
            // Drawing a recycled bitmap throws, so the group ends here with a restart block
            // flagged 0 and nothing is composed.
            if (reusableBitmap.isRecycled()) {
                ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    RecomposeBlock block = new RecomposeBlock(reusableBitmap, bitmaps, modifier, readBackBitmap, filterConfig, filterKey, callback, i, (byte) 0);
                    ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
                    return;
                }
                return;
            }
            // First slot: one GlFilterRenderer per composition position, created on the first pass
            // only.
            Object internalState = composer.rememberedValue();
            Object anchor = RememberDefaults.empty;
            if (internalState == anchor) {
                internalState = new GlFilterRenderer();
                composer.updateRememberedValue(internalState);
            }
            GlFilterRenderer filterRenderer = (GlFilterRenderer) internalState;
            Object internalState2 = composer.rememberedValue();
            if (internalState2 == anchor) {
                // Second slot: a state holder created with null, shared with the effect and the
                // view factory.
                internalState2 = StateFactory.create(null);
                composer.updateRememberedValue(internalState2);
            }
            ValueSetter floatTemplateSetter = (ValueSetter) internalState2;
            Long boxedKey = filterKey;
            // The effect is rebuilt when filterKey changed (131072), when callback changed
            // (1048576), or when the renderer instance differs.
            boolean keyChanged = (tag & 458752) == 131072 | composer.changedInstance(filterRenderer) | (tag & 3670016) == 1048576;
            Object effectState = composer.rememberedValue();
            if (keyChanged || effectState == anchor) {
                EditBlockRequest request = new EditBlockRequest(filterKey, filterRenderer, callback, floatTemplateSetter, null);
                composer.updateRememberedValue(request);
                effectState = request;
            }
            // Runs the remembered effect keyed on filterKey.
            mf.anamorphicBlock(composer, (EffectBlock) effectState, boxedKey);
            boolean rendererChanged = composer.changedInstance(filterRenderer);
            Object factoryState = composer.rememberedValue();
            if (rendererChanged || factoryState == anchor) {
                // The factory builds the hosted view from the renderer and the state holder, and
                // is rebuilt only when the renderer changes.
                factoryState = new FactoryLambda(filterRenderer, floatTemplateSetter, (byte) 17);
                composer.updateRememberedValue(factoryState);
            }
            UnaryFunction overlayFactory = (UnaryFunction) factoryState;
            // The update lambda depends on the renderer, bitmaps, filterConfig and both bitmap
            // arguments.
            boolean updateChanged = composer.changedInstance(filterRenderer) | (tag & 112) == 32 | (tag & 57344) == 16384 | composer.changedInstance(readBackBitmap) | composer.changedInstance(reusableBitmap);
            Object nextSlotForCache = composer.rememberedValue();
            if (updateChanged || nextSlotForCache == anchor) {
                ContentLambda update = new ContentLambda(filterRenderer, bitmaps, filterConfig, readBackBitmap, reusableBitmap, (byte) 5);
                composer.updateRememberedValue(update);
                nextSlotForCache = update;
            }
            // Shifting tag right by three and masking with 112 moves modifier's change field
            // (256/128) to the 32/16 position the callee reads.
            androidx.compose.ui.viewinterop.anamorphic.anamorphic(overlayFactory, modifier, (UnaryFunction) nextSlotForCache, composer, (tag >> 3) & 112, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block (flag 1) lets Compose call this function again with the same
        // arguments.
        ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            RecomposeBlock block2 = new RecomposeBlock(reusableBitmap, bitmaps, modifier, readBackBitmap, filterConfig, filterKey, callback, i, (byte) 1);
            ((RecomposeScopeImpl) endRestartGroup2).updateScope(block2);
        }
    }
}
