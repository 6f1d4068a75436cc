/*
 * Composable that builds its own change mask and skips its body when nothing changed. It compares
 * only the arguments whose bits the caller left clear. When the body runs, it reads a value from
 * the composition and wraps optionalCallback and secondAction with it in remembered
 * LocalBoundCallback and LocalBoundAction objects. It passes these, with the other arguments, to
 * PanelContent.render. A FilmOpticsPanelRecompose holding the original arguments is then
 * registered to replay the call.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;

public abstract class FilmOpticsPanel {
    public static final void renderPanel(
            Modifier modifier,
            boolean flag,
            String text,
            StageLayout stageLayout,
            StageStyle stageStyle,
            zc0 firstCallback,
            bd0 firstAction,
            zc0 optionalCallback,
            bd0 secondAction,
            bd0 thirdAction,
            zc0 secondCallback,
            zc0 thirdCallback,
            Composer operator,
            int changed) {
        int dirty;
        int flagBits;
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(-1919424534);
        // When changed & 6 is nonzero the caller already stated the modifier's state, so dirty
        // starts as changed and the modifier is not compared; each later slot follows the same
        // rule.
        if ((changed & 6) == 0) {
            if (composer.changed(modifier)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        int flagChanged = changed & 48;
        if (flagChanged == 0) {
            if (composer.changed(flag)) {
                flagBits = 32;
            } else {
                flagBits = 16;
            }
            dirty |= flagBits;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(text) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // For stageLayout and stageStyle, the caller's top bit of the group (4096, 32768)
            // picks changedInstance, which compares by identity, over changed, which compares with
            // equals.
            dirty |= ((changed & 4096) == 0 ? composer.changed(stageLayout) : composer.changedInstance(stageLayout)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= ((32768 & changed) == 0 ? composer.changed(stageStyle) : composer.changedInstance(stageStyle)) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(firstCallback) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changedInstance(firstAction) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.changedInstance(optionalCallback) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.changedInstance(secondAction) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composer.changedInstance(thirdAction) ? 536870912 : 268435456;
        }
        // The last two callbacks go into dirtyExtra: secondCallback adds 2 or 4 and thirdCallback
        // 16 or 32, so the value is 18 after masking with 0x13 only when both are unchanged.
        int dirtyExtra = (composer.changedInstance(secondCallback) ? 4 : 2) | (!composer.changedInstance(thirdCallback) ? 16 : 32);
        // Skip the body when no argument changed and skipping is allowed.
        if (composer.shouldExecute((dirty & 306783379) != 306783378 || (dirtyExtra & 0x13) != 18, dirty & 1)) {
            yc4 processorValue = refractionProcessor.anamorphic;
            zp0 localValue = (zp0) composer.consume(resampleFactor.anamorphicCodec);
            oz0 emptyValue = refractionNode.anamorphicArray;
            zc0 wrappedCallback;
            // Each branch opens its own replace group with a distinct key, so the remembered slot
            // of the non-null branch is not mixed up with the empty branch.
            if (optionalCallback != null) {
                composer.startReplaceGroup(1619112020);
                // 0x1c00000 selects bits 22 to 24, the group of optionalCallback; equality with
                // 8388608 (bit 23) means it was marked changed, which, like a new localValue
                // instance, forces a new wrapper.
                boolean callbackChanged = composer.changedInstance(localValue) | (dirty & 0x1c00000) == 8388608;
                Object cachedCallback = composer.rememberedValue();
                if (!callbackChanged) {
                    Composer.Companion.getClass();
                }
                // The wrapper is also built when the slot holds refractionNode.anamorphicArray,
                // and it is then stored for reuse.
                if (callbackChanged || cachedCallback == emptyValue) {
                    cachedCallback = new LocalBoundCallback(localValue, optionalCallback, (byte) 23);
                    composer.updateRememberedValue(cachedCallback);
                }
                wrappedCallback = (zc0) cachedCallback;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1619245940);
                composer.endReplaceGroup();
                wrappedCallback = null;
            }
            // Same test for secondAction: 0xe000000 is bits 25 to 27 and 67108864 is bit 26.
            boolean actionChanged = composer.changedInstance(localValue) | (dirty & 0xe000000) == 67108864;
            Object cachedAction = composer.rememberedValue();
            if (!actionChanged) {
                Composer.Companion.getClass();
            }
            if (actionChanged || cachedAction == emptyValue) {
                cachedAction = new LocalBoundAction(localValue, secondAction, (byte) 6);
                composer.updateRememberedValue(cachedAction);
            }
            // 0x703ffffe clears bit 0 and bits 22 to 27, so the callee gets no change bits for the
            // two slots now filled by wrapped values; dirtyExtra & 0x7e passes bits 1 to 6 for the
            // last two callbacks.
            PanelContent.render(modifier, flag, text, stageLayout, stageStyle, firstCallback, firstAction, wrappedCallback, (bd0) cachedAction, thirdAction, secondCallback, thirdCallback, composer, 0x703ffffe & dirty, dirtyExtra & 0x7e);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts this function with the same arguments on recomposition.
            FilmOpticsPanelRecompose recompose = new FilmOpticsPanelRecompose(modifier, flag, text, stageLayout, stageStyle, firstCallback, firstAction, optionalCallback, secondAction, thirdAction, secondCallback, thirdCallback, changed);
            ((RecomposeScopeImpl) scope).updateScope(recompose);
        }
    }
}
