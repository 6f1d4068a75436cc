/*
 * Hosts an Android view inside Compose through a hand-expanded composable. render opens a restart
 * group and works out dirty bits for its parameters. It then either skips the group or, before
 * calling AndroidView, remembers a scope holder, a RememberedValue, two ModeSwitchFunction
 * callbacks and a BoundViewCallback. The remembered slots are read in a fixed order on every
 * composition. The group's recompose action replays render with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlinx.coroutines.CoroutineScope;

public abstract class AndroidViewBridge {

    public static final void render(int flags, Modifier modifier, Composer composer, UnaryFunction content, boolean forceRefresh) {
        ComposerImpl nextSlot = (ComposerImpl) composer;
        nextSlot.startRestartGroup(1843357976);
        int dirty;
        // Bits 1–2 carry the modifier's state; when the caller left them clear, changed(modifier)
        // fills in 4 for different or 2 for same.
        if ((flags & 6) == 0) {
            dirty = (nextSlot.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // 3072 is always ORed in, plus 176 when bits 7–8 are clear or 48 otherwise; e.g. flags 0
        // with an unchanged modifier gives 2 | 176 | 3072 = 3250.
        int maxColor = ((flags & 384) == 0 ? dirty | 176 : dirty | 48) | 3072;
        if ((24576 & flags) == 0) {
            maxColor |= nextSlot.changedInstance(content) ? 16384 : 8192;
        }
        int min = maxColor;
        // Skips only when bit 0 is clear, bits 1, 4, 7, 10 and 13 are all set, and the composer
        // reports it is skipping.
        if ((9363 & min) == 9362 && nextSlot.getSkipping()) {
            nextSlot.skipToGroupEnd();
        } else {
            nextSlot.startDefaults();
            if ((flags & 1) == 0 || nextSlot.getDefaultsInvalid()) {
                FinalizationChecker.Companion.getClass();
                // -897 clears bits 7–9, and forceRefresh falls back to true whenever defaults are
                // recomputed.
                min &= -897;
                // Default value of the refresh flag
                forceRefresh = true;
            } else {
                nextSlot.skipToGroupEnd();
                min &= -897;
            }
            nextSlot.endDefaults();
            boolean log2 = ComposerKt.isTraceInProgress();
            // The slots are read in this same order on every composition; reordering them would
            // make the casts below receive another slot's value.
            Object obj = nextSlot.rememberedValue();
            Composer.Companion.getClass();
            if (obj == Composer.Companion.getEmpty()) {
                CoroutineScope defaultRenderColor = Effects.createScope(nextSlot);
                ScopeCanceller canceller = new ScopeCanceller(defaultRenderColor);
                nextSlot.updateRememberedValue(canceller);
                obj = canceller;
            }
            CoroutineScope alternativeColor = ((ScopeCanceller) obj).scope;
            Object obj2 = nextSlot.rememberedValue();
            if (obj2 == Composer.Companion.getEmpty()) {
                RememberedValue rememberedSpectralChannel = new RememberedValue(alternativeColor);
                rememberedSpectralChannel.startIndex = -1;
                rememberedSpectralChannel.endIndex = -1;
                nextSlot.updateRememberedValue(rememberedSpectralChannel);
                obj2 = rememberedSpectralChannel;
            }
            RememberedValue sr = (RememberedValue) obj2;
            Object obj3 = nextSlot.rememberedValue();
            if (obj3 == Composer.Companion.getEmpty()) {
                obj3 = new ModeSwitchFunction((byte) 16);
                nextSlot.updateRememberedValue(obj3);
            }
            UnaryFunction onReset = (UnaryFunction) obj3;
            Object obj4 = nextSlot.rememberedValue();
            if (obj4 == Composer.Companion.getEmpty()) {
                obj4 = new ModeSwitchFunction((byte) 17);
                nextSlot.updateRememberedValue(obj4);
            }
            UnaryFunction onDestroy = (UnaryFunction) obj4;
            // The callback is rebuilt when content reads as changed (16384), sr is a new instance,
            // bits 4–6 equal 32, or bits 10–12 equal 2048.
            boolean changed = ((57344 & min) == 16384)
                    | nextSlot.changedInstance(sr)
                    | nextSlot.changed(0L)
                    | ((min & 112) == 32)
                    | ((min & 7168) == 2048);
            Object obj5 = nextSlot.rememberedValue();
            if (changed || obj5 == Composer.Companion.getEmpty()) {
                obj5 = new BoundViewCallback(sr, forceRefresh, content, (byte) 3);
                nextSlot.updateRememberedValue(obj5);
            }
            // (min << 3) & 112 moves the modifier's bits 1–3 into bits 4–6, the slot for
            // AndroidView's second parameter.
            AndroidView_androidKt.AndroidView(onReset, modifier, onDestroy, null, (UnaryFunction) obj5, nextSlot, ((112 & ((min << 3) & 112)) | 6 | 384), 8);
        }
        ScopeUpdateScope endRestartGroup = nextSlot.endRestartGroup();
        // When a scope is returned, ComposeModifierAction captures the original arguments and
        // flags so the group can be re-run on its own.
        if (endRestartGroup != null) {
            ComposeModifierAction composeModifierAction = new ComposeModifierAction(modifier, forceRefresh, content, flags);
            RecomposeScopeImpl updateScope = (RecomposeScopeImpl) endRestartGroup;
            updateScope.updateScope(composeModifierAction);
        }
    }
}
