/*
 * Renders the lightness controls as a Compose function. It compares every argument with the
 * previous composition and skips the body when nothing changed. Otherwise it remembers a nullable
 * panel state across recompositions and animates a value from whether that state is empty. It
 * hands both, along with the arguments, to the content shown by AnimatedPanel. On exit it
 * registers a restarter carrying the same arguments, so the runtime can recompose this function on
 * its own.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.LightnessUiState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

public abstract class LightnessSection {
    public static final void render(LightnessUiState lightness, UnaryFunction onLightness, UnaryFunction onChroma, UnaryFunction onHue, boolean primaryEnabled, boolean secondaryEnabled, Supplier2 firstAction, Supplier2 secondAction, Supplier2 thirdAction, Supplier2 fourthAction, Composer composer, int changed) {
        int lightnessBits;
        int onLightnessBits;
        int onChromaBits;
        lightness.getClass();
        onLightness.getClass();
        onChroma.getClass();
        onHue.getClass();
        thirdAction.getClass();
        fourthAction.getClass();
        int dirty = changed;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1532018386);
        // Each argument contributes a "changed" or "unchanged" bit pair to the dirty mask.
        int onHueBits = 2048;
        // Each argument owns a 3-bit slot, starting at shift 1. For lightness, 4 means changed and
        // 2 means unchanged, and each later argument sits three bits higher: onHue uses 2048 or
        // 1024, and fourthAction uses 536870912 or 268435456.
        if (impl.changed(lightness)) {
            lightnessBits = 4;
        } else {
            lightnessBits = 2;
        }
        dirty |= lightnessBits;
        if (impl.changedInstance(onLightness)) {
            onLightnessBits = 32;
        } else {
            onLightnessBits = 16;
        }
        dirty |= onLightnessBits;
        if (impl.changedInstance(onChroma)) {
            onChromaBits = 256;
        } else {
            onChromaBits = 128;
        }
        dirty |= onChromaBits;
        if (!impl.changedInstance(onHue)) {
            onHueBits = 1024;
        }
        dirty |= onHueBits;
        int primaryBits = 8192;
        if (impl.changed(primaryEnabled)) {
            primaryBits = 16384;
        }
        dirty |= primaryBits;
        int secondaryBits = 65536;
        if (impl.changed(secondaryEnabled)) {
            secondaryBits = 131072;
        }
        dirty |= secondaryBits;
        int firstActionBits = 524288;
        if (impl.changedInstance(firstAction)) {
            firstActionBits = 1048576;
        }
        dirty |= firstActionBits;
        int secondActionBits = 4194304;
        if (impl.changedInstance(secondAction)) {
            secondActionBits = 8388608;
        }
        dirty |= secondActionBits;
        int thirdActionBits = 33554432;
        if (impl.changedInstance(thirdAction)) {
            thirdActionBits = 67108864;
        }
        dirty |= thirdActionBits;
        int fourthActionBits = 268435456;
        if (impl.changedInstance(fourthAction)) {
            fourthActionBits = 536870912;
        }
        dirty |= fourthActionBits;
        // The mask 0x12492493 keeps bit 0 plus the unchanged bit of every slot. The masked value
        // equals 306783378 only when every slot reads unchanged and bit 0 is clear, and any other
        // value counts as a change. Bit 0 is also passed separately.
        if (impl.shouldExecute((dirty & 0x12492493) != 306783378, 1 & dirty)) {
            boolean key = ComposerKt.isTraceInProgress();
            Object rememberedValue = impl.rememberedValue();
            Composer.Companion.getClass();
            // The state is created once, holding null, when the remembered slot is still empty on
            // first composition. Later compositions reuse it.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = StateFactory.newState(null);
                impl.updateRememberedValue(rememberedValue);
            }
            ValueSetter valueSetter = (ValueSetter) rememberedValue;
            boolean panelClosed;
            if (((ActivePanel) valueSetter.getValue()) == null) {
                panelClosed = true;
            } else {
                panelClosed = false;
            }
            // The value animates toward 1 while the state holds null and toward 0 once a panel is
            // set. The animated State goes into the content lambda.
            State pixelationAdapter = FloatAnimations.animate(panelClosed ? 1.0f : 0.0f, null, null, null, impl, 0, 30);
            boolean panelOpen;
            if (((ActivePanel) valueSetter.getValue()) != null) {
                panelOpen = true;
            } else {
                panelOpen = false;
            }
            // panelOpen is the inverse of panelClosed, read from the same state. The content is
            // wrapped by ComposableLambdas.remember under a fixed key.
            AnimatedPanel.show(panelOpen, null, 0.0f, ComposableLambdas.remember(647180179, new ComposableContent(primaryEnabled, secondaryEnabled, lightness, firstAction, secondAction, fourthAction, onLightness, thirdAction, onHue, onChroma, pixelationAdapter, valueSetter, (byte) 4), impl), impl, 3072, 6);
        } else {
            // When no argument changed, the whole group is skipped and the previous output is
            // kept.
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restarter captures the caller's original changed value, not dirty, so a restart
            // redoes every comparison.
            ComposableRestarter restarter = new ComposableRestarter(lightness, onLightness, onChroma, onHue, primaryEnabled, secondaryEnabled, firstAction, secondAction, thirdAction, fourthAction, changed, (byte) 7);
            ((RecomposeScopeImpl) scope).updateScope(restarter);
        }
    }
}
