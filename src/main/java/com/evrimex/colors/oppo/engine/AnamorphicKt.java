/*
 * Renders an editor control panel for one EditorProperty in Compose, shown with fade transitions
 * only when the property is one of a fixed set of fifteen adjustable properties. propertyControl
 * packs per-argument change flags into three int words and asks the composer whether the body must
 * run; if not, it skips the group. The panel content is built by a remembered FunctionInt lambda
 * that receives the value, every state object and every callback. After the group closes, a
 * RenderInvoker holding all arguments is registered so the runtime can call propertyControl again
 * when the scope is invalidated.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.cinemagraph.domain.model.AmbientState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.BeatloopsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.EffectsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.SkyState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.animation.AnimatedVisibilityKt;

abstract class PropertyControlKt {
    /**
     * The three trailing ints carry the caller's change flags, three bits per argument starting at
     * bit 1. changed covers the first ten arguments, changed1 the next ten, and changed2 the last
     * four. Bit 0 of changed is also passed to shouldExecute and checked in the defaults step.
     */
    public static final void propertyControl(final EditorProperty property, final float value, final UnaryFunction onValueChange, final SkyState skyState, final UnaryFunction onSkyHorizonChange, final UnaryFunction onSkyOpacityChange, final UnaryFunction onSkyAmbientChange, final UnaryFunction onSkyWindChange, final ElementsState elementsState, final UnaryFunction onElementOpacityChange, final EffectsState effectsState, final UnaryFunction onDispersionSpeedChange, final UnaryFunction onDispersionSizeChange, final UnaryFunction onDispersionDensityChange, final UnaryFunction onSmokeHueChange, final UnaryFunction onSparkleDensityChange, final UnaryFunction onSparkleSizeChange, final UnaryFunction onSparkleFrequencyChange, final BeatloopsState beatloopsState, final UnaryFunction onBeatloopsVolumeChange, final AmbientState ambientState, final UnaryFunction onAmbientVolumeChange, final Supplier2 onReset, final Supplier2 onDismiss, final Composer composer, final int changed, final int changed1, final int changed2) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        // The group key must stay the same between compositions so the runtime can match this call
        // to its stored slot data.
        composerImpl.startRestartGroup(-740834651);
        // Bit flags recording, per argument, whether it changed since the last composition.
        int dirty;
        // A slot whose two low bits are zero means the caller did not say whether the argument
        // changed. The composer is then asked, and 4 (changed) or 2 (unchanged) is shifted into
        // that argument's slot. property is compared by ordinal, so the same enum constant counts
        // as unchanged.
        if ((changed & 0x6) == 0x0) {
            dirty = (composerImpl.changed(property.ordinal()) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composerImpl.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 256 : 128;
        }
        // For the state objects, the third bit of the slot picks the comparison: when it is clear
        // changed is used, and when it is set changedInstance is used.
        if ((changed & 0xC00) == 0x0) {
            dirty |= ((changed & 0x1000) == 0x0 ? composerImpl.changed(skyState) : composerImpl.changedInstance(skyState)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0x0) {
            dirty |= composerImpl.changedInstance(onSkyHorizonChange) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0x0) {
            dirty |= composerImpl.changedInstance(onSkyOpacityChange) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0x0) {
            dirty |= composerImpl.changedInstance(onSkyAmbientChange) ? 1048576 : 524288;
        }
        if ((changed & 0xC00000) == 0x0) {
            dirty |= composerImpl.changedInstance(onSkyWindChange) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0x0) {
            dirty |= ((changed & 0x8000000) == 0x0 ? composerImpl.changed(elementsState) : composerImpl.changedInstance(elementsState)) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0x0) {
            dirty |= composerImpl.changedInstance(onElementOpacityChange) ? 536870912 : 268435456;
        }
        // The same scheme runs for the second ten arguments, effectsState through
        // onBeatloopsVolumeChange.
        int dirty1;
        if ((changed1 & 0x6) == 0x0) {
            dirty1 = changed1 | (((changed1 & 0x8) == 0x0 ? composerImpl.changed(effectsState) : composerImpl.changedInstance(effectsState)) ? 4 : 2);
        }
        else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0x0) {
            dirty1 |= composerImpl.changedInstance(onDispersionSpeedChange) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0x0) {
            dirty1 |= composerImpl.changedInstance(onDispersionSizeChange) ? 256 : 128;
        }
        if ((changed1 & 0xC00) == 0x0) {
            dirty1 |= composerImpl.changedInstance(onDispersionDensityChange) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0x0) {
            dirty1 |= composerImpl.changedInstance(onSmokeHueChange) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0x0) {
            dirty1 |= composerImpl.changedInstance(onSparkleDensityChange) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0x0) {
            dirty1 |= composerImpl.changedInstance(onSparkleSizeChange) ? 1048576 : 524288;
        }
        if ((changed1 & 0xC00000) == 0x0) {
            dirty1 |= composerImpl.changedInstance(onSparkleFrequencyChange) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0x0) {
            dirty1 |= ((changed1 & 0x8000000) == 0x0 ? composerImpl.changed(beatloopsState) : composerImpl.changedInstance(beatloopsState)) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0x0) {
            dirty1 |= composerImpl.changedInstance(onBeatloopsVolumeChange) ? 536870912 : 268435456;
        }
        // The third word covers only ambientState, onAmbientVolumeChange, onReset and onDismiss.
        int dirty2;
        if ((changed2 & 0x6) == 0x0) {
            dirty2 = changed2 | (((changed2 & 0x8) == 0x0 ? composerImpl.changed(ambientState) : composerImpl.changedInstance(ambientState)) ? 4 : 2);
        }
        else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0x0) {
            dirty2 |= composerImpl.changedInstance(onAmbientVolumeChange) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0x0) {
            dirty2 |= composerImpl.changedInstance(onReset) ? 256 : 128;
        }
        if ((changed2 & 0xC00) == 0x0) {
            dirty2 |= composerImpl.changedInstance(onDismiss) ? 2048 : 1024;
        }
        // Skip the body when no argument changed and skipping is allowed.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170, dirty & 0x1)) {
            // Opens and closes an empty defaults group; when bit 0 of changed is set and defaults
            // are still valid, the group is skipped to its end.
            composerImpl.startDefaults();
            if ((changed & 0x1) != 0x0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            final boolean key = ComposerKt.isTraceInProgress();
            // This is the visibility set: the panel shows only for these fifteen properties. For
            // example, SKY_WIND shows it, while any EditorProperty constant not listed keeps it
            // hidden. The array and its set are rebuilt each time the body runs.
            final EditorProperty[] array = new EditorProperty[15];
            array[0] = EditorProperty.SPEED;
            array[1] = EditorProperty.SKY_HORIZON;
            array[2] = EditorProperty.SKY_OPACITY;
            array[3] = EditorProperty.SKY_AMBIENT;
            array[4] = EditorProperty.SKY_WIND;
            array[5] = EditorProperty.DISPERSION_SPEED;
            array[6] = EditorProperty.DISPERSION_SIZE;
            array[7] = EditorProperty.DISPERSION_DENSITY;
            array[8] = EditorProperty.SMOKE_HUE;
            array[9] = EditorProperty.SPARKLE_DENSITY;
            array[10] = EditorProperty.SPARKLE_SIZE;
            array[11] = EditorProperty.SPARKLE_FREQUENCY;
            array[12] = EditorProperty.ELEMENT_OPACITY;
            array[13] = EditorProperty.BEATLOOPS_VOLUME;
            array[14] = EditorProperty.AMBIENT_VOLUME;
            // Both transitions use their default specs. The content lambda is remembered under a
            // fixed key and updated with a new FunctionInt carrying the current arguments. The
            // last two ints are the change and default flags handed to AnimatedVisibility.
            AnimatedVisibilityKt.AnimatedVisibility(CollectionUtils.toSet(array).contains(property), null, EnterExitTransitions.fadeIn(null, 0.0f, 3), EnterExitTransitions.fadeOut(null, 0.0f, 3), null, ComposableLambdaKt.rememberComposableLambda(1700699517, true, new FunctionInt(property, value, onValueChange, onReset, onDismiss, skyState, onSkyHorizonChange, onSkyOpacityChange, onSkyAmbientChange, onSkyWindChange, effectsState, onDispersionSpeedChange, onDispersionSizeChange, onDispersionDensityChange, onSmokeHueChange, onSparkleSizeChange, onSparkleDensityChange, elementsState, onElementOpacityChange, onSparkleFrequencyChange, beatloopsState, onBeatloopsVolumeChange, ambientState, onAmbientVolumeChange), composerImpl, 54), composerImpl, 200064, 18);
        }
        else {
            // When nothing changed, the slot table keeps the previously emitted panel untouched.
            composerImpl.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart. Otherwise the RenderInvoker below reruns
        // this function with the same arguments and the original, unmerged change words.
        final ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            final RenderInvoker invoker = new RenderInvoker(property, value, onValueChange, skyState, onSkyHorizonChange, onSkyOpacityChange, onSkyAmbientChange, onSkyWindChange, elementsState, onElementOpacityChange, effectsState, onDispersionSpeedChange, onDispersionSizeChange, onDispersionDensityChange, onSmokeHueChange, onSparkleDensityChange, onSparkleSizeChange, onSparkleFrequencyChange, beatloopsState, onBeatloopsVolumeChange, ambientState, onAmbientVolumeChange, onReset, onDismiss, changed, changed1, changed2);
            ((RecomposeScopeImpl) updateScope).updateScope(invoker);
        }
    }
}
