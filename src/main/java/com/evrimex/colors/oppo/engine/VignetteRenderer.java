/*
 * Restartable composable that tracks which of its ten parameters changed and keeps four remembered
 * states across recompositions. It passes those states with the parameters to a launched effect
 * and the animated panel content. When the composer reports nothing new the body is skipped, and
 * any returned restart scope gets a node that reruns render with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.model.state.VignetteUiState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;

/**
 * Composable content for the vignette controls. Remembers three flags and the current selection,
 * animates a fade value from the selection and shows the panel while a selection exists.
 */
abstract public class VignetteRenderer {

    public static final void render(
            final VignetteUiState state,
            final UnaryFunction uf,
            final UnaryFunction archiver,
            final UnaryFunction solver,
            final boolean primaryFlag,
            final boolean secondaryFlag,
            final Supplier2 callback,
            final Supplier2 retainFlag,
            final Supplier2 isEditable,
            final Supplier2 registry,
            final Composer composer,
            final int changed) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(95309703);
        // Each parameter gets a three-bit slot above bit 0, where the low bit means unchanged and
        // the next means changed. For example, state adds 4 or 2, uf 32 or 16, and registry
        // 536870912 or 268435456.
        final int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(uf) ? 32 : 16) | (composerImpl.changedInstance(archiver) ? 256 : 128) | (composerImpl.changedInstance(solver) ? 2048 : 1024) | (composerImpl.changed(primaryFlag) ? 16384 : 8192) | (composerImpl.changed(secondaryFlag) ? 131072 : 65536) | (composerImpl.changedInstance(callback) ? 1048576 : 524288) | (composerImpl.changedInstance(retainFlag) ? 8388608 : 4194304) | (composerImpl.changedInstance(isEditable) ? 67108864 : 33554432) | (composerImpl.changedInstance(registry) ? 536870912 : 268435456);
        // The masked value equals 0x12492492 only when all ten slots carry their unchanged bit and
        // bit 0 is clear, which is the case where the body may be skipped.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 0x12492492, dirty & 0x1)) {
            boolean fileSystemKeyScheme = ComposerKt.isTraceInProgress();
            final Object empty = Composer.Companion.getEmpty();
            Object alphaValue;
            Object hoveredValue;
            Object pressedValue;
            Object selectionValue;
            // The four remembers are matched by call position, so their order must stay fixed and
            // none may become conditional, or later recompositions read the wrong slot.
            if ((alphaValue= composerImpl.rememberedValue()) == empty) {
                alphaValue= StateFactory2.mutableStateOf(false);
                composerImpl.updateRememberedValue(alphaValue);
            }
            final ValueSetter alphaTransmission = (ValueSetter)alphaValue;
            if ((hoveredValue= composerImpl.rememberedValue()) == empty) {
                hoveredValue= StateFactory2.mutableStateOf(false);
                composerImpl.updateRememberedValue(hoveredValue);
            }
            final ValueSetter hovered = (ValueSetter)hoveredValue;
            if ((pressedValue= composerImpl.rememberedValue()) == empty) {
                pressedValue= StateFactory2.mutableStateOf(false);
                composerImpl.updateRememberedValue(pressedValue);
            }
            final ValueSetter pressed = (ValueSetter)pressedValue;
            if ((selectionValue= composerImpl.rememberedValue()) == empty) {
                // Selection starts as null, meaning nothing is selected.
                selectionValue= StateFactory2.mutableStateOf(null);
                composerImpl.updateRememberedValue(selectionValue);
            }
            final ValueSetter valueSetter = (ValueSetter)selectionValue;
            final boolean noSelection = valueSetter.getValue() == null;
            // Fade target is 1 with no selection and 0 once something is selected.
            final State fadeState = FloatAnimations.animateFloat(noSelection ? 1.0f : 0.0f, null, null, null, composerImpl, 0x0, 30);
            final Object shown = alphaTransmission.getValue();
            // True when bits 1 to 3 hold exactly the state slot's changed bit, value 4.
            final boolean stateChanged = (dirty & 0xE) == 0x4;
            Object effect = composerImpl.rememberedValue();
            // The effect block is rebuilt when the state changed or nothing is remembered yet.
            if (stateChanged || effect == empty) {
                final int effectKind = 11;
                // The block captures the state and the three flag states, so it is recreated when
                // state changes rather than keeping a stale one.
                effect = new EffectBlock(state, alphaTransmission, hovered, pressed, null, (byte)effectKind);
                composerImpl.updateRememberedValue(effect);
            }
            // Keyed on the current value of the first flag, so the effect restarts whenever that
            // value changes.
            EffectsKt.LaunchedEffect(shown, (BinaryLambda)effect, composerImpl, 0);
            // The panel is visible while a selection exists, and its content lambda receives every
            // parameter plus the fade and the four remembered states.
            AnimatedPanel.show(valueSetter.getValue() != null, EnterExitTransitions.animateContentSize(Modifier.Companion, null, 0x3), 0.0f, ComposableLambdaKt.rememberComposableLambda(-1219591358, true, new VignettePanelContent(primaryFlag, secondaryFlag, state, callback, retainFlag, registry, uf, isEditable, solver, archiver, fadeState, hovered, pressed, valueSetter, alphaTransmission), composerImpl, 54), composerImpl, 3072, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdateScope lastTimestamp = composerImpl.endRestartGroup();
        // The node stores the caller's changed value, not dirty, so the rerun recomputes its
        // change bits.
        if (lastTimestamp != null) {
            ((RecomposeScopeImpl) lastTimestamp).updateScope(new VignetteNode(state, uf, archiver, solver, primaryFlag, secondaryFlag, callback, retainFlag, isEditable, registry, changed, (byte) 9));
        }
    }
}
