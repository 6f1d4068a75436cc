/*
 * Composable entry point that decides whether to recompose, then wraps two of its callbacks before
 * handing all drawing to ComposeContent.render. It folds the caller's change flags and the
 * composer's own comparisons into two bit masks. It skips the body when every argument reports
 * unchanged. Otherwise it remembers a content wrapper and an action wrapper tied to the current
 * HapticFeedback. After the group ends it registers a ScopeUpdater holding the original arguments,
 * so the composer can rerun render with them.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public abstract class ComposableGroup {
    public static final void render(final Modifier modifier,
                                     final long containerColor, final float primaryValue, final float secondaryValue,
                                     final boolean tint, final ScaleMode scaleMode,
                                     final UnaryFunction content,
                                     final UnaryFunction header,
                                     final UnaryFunction subtitle,
                                     final Supplier2 onAction,
                                     final UnaryFunction trailing,
                                     final UnaryFunction error,
                                     final Supplier2 startCallback,
                                     final Supplier2 endCallback,
                                     Composer composer, final int changed, final int changed1) {
        // content, header, subtitle, onAction and error must be non-null; getClass throws
        // NullPointerException here, before any group is started.
        content.getClass();
        header.getClass();
        subtitle.getClass();
        onAction.getClass();
        error.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-419298997);
        // Each parameter owns a three-bit slot above bit 0. When the caller left a slot's state
        // bits at zero, the composer compares the value and sets the higher bit for changed or the
        // lower bit for same; e.g. a different modifier ORs in 4.
        int compositeKeyHash = (changed & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            compositeKeyHash |= composerImpl.changed(containerColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            compositeKeyHash |= composerImpl.changed(primaryValue) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            compositeKeyHash |= composerImpl.changed(secondaryValue) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            compositeKeyHash |= composerImpl.changed(tint) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            // scaleMode is compared by ordinal, with null mapped to -1, so null and a real
            // constant never compare equal.
            compositeKeyHash |= composerImpl.changed(scaleMode == null ? -1 : scaleMode.ordinal()) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            compositeKeyHash |= composerImpl.changedInstance(content) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            compositeKeyHash |= composerImpl.changedInstance(header) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            compositeKeyHash |= composerImpl.changedInstance(subtitle) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            compositeKeyHash |= composerImpl.changedInstance(onAction) ? 536870912 : 268435456;
        }
        // The last four parameters go into the second mask, whose slots start again at bits 1-2.
        int compositeKeyHash2 = (changed1 & 6) == 0 ? changed1 | (composerImpl.changedInstance(trailing) ? 4 : 2) : changed1;
        if ((changed1 & 48) == 0) {
            compositeKeyHash2 |= composerImpl.changedInstance(error) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            compositeKeyHash2 |= composerImpl.changedInstance(startCallback) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            compositeKeyHash2 |= composerImpl.changedInstance(endCallback) ? 2048 : 1024;
        }
        // The masks keep only the low "same" bit of each slot plus bit 0, so the body runs unless
        // every slot reads same and the force bit is clear.
        if (composerImpl.shouldExecute((compositeKeyHash & 306783379) != 306783378 || (compositeKeyHash2 & 1171) != 1170, compositeKeyHash & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(LocalsHolder.hapticLocal);
            // The content wrapper is rebuilt when the haptic instance changes or when content's
            // slot (mask 3670016) reads 1048576, meaning changed; otherwise the remembered wrapper
            // is reused.
            boolean changedContent = composerImpl.changedInstance(hapticView) | ((compositeKeyHash & 3670016) == 1048576);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (!changedContent) {
                Composer.Companion.getClass();
            }
            if (changedContent || rememberedValue == empty) {
                rememberedValue = new ValueFactory(hapticView, content, (byte) 7);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            final UnaryFunction composableLambda = (UnaryFunction) rememberedValue;
            // The same rule applies to the onAction wrapper, read from slot bits 28-30.
            boolean changed2 = composerImpl.changedInstance(hapticView) | ((compositeKeyHash & 1879048192) == 536870912);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (!changed2) {
                Composer.Companion.getClass();
            }
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ValueTracker(hapticView, onAction, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // Mask 264765438 clears bit 0 and the content and onAction slots, because the wrappers
            // replace those arguments and the old flags no longer describe them; 8190 keeps bits
            // 1-12 of the second mask without the force bit.
            ComposeContent.render(modifier, containerColor, primaryValue, secondaryValue, tint, scaleMode, composableLambda, header, subtitle, (Supplier2) rememberedValue2, trailing, error, startCallback, endCallback, composerImpl, compositeKeyHash & 264765438, compositeKeyHash2 & 8190);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // A null scope means there is nothing to restart, so no update block is registered.
        if (endRestartGroup == null) {
            return;
        }
        // The block keeps the original changed flags, not the computed masks, so a restart derives
        // them again.
        ScopeUpdater block = new ScopeUpdater(modifier, containerColor, primaryValue, secondaryValue, tint, scaleMode, content, header, subtitle, onAction, trailing, error, startCallback, endCallback, changed, changed1, (byte) 1);
        ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
    }
}
