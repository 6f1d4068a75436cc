/*
 * Draws the calibration screen as a restartable Compose group. It null-checks its inputs and uses
 * per-argument change bits to decide whether to run or skip. It keeps two remembered states: the
 * selected channel, which starts at RED, and the hue/saturation mode, which starts at null. It
 * animates the title alpha from the mode and shows a VisibilityContainer whose content is a
 * remembered CalibrationDetector built from every argument and both states. After the group ends
 * it registers a ScreenRenderer of type 0, so a recomposition enters render again with the same
 * arguments.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.CalibrationUiState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;

public abstract class CalibrationRenderer {
    public static final void render(CalibrationUiState calibrationUiState, UnaryFunction collector, UnaryFunction detector, UnaryFunction engine, boolean estimator, boolean factor, Supplier2 filter, Supplier2 frame, Supplier2 grid, Supplier2 holder, Composer composer, int changed) {
        // Each getClass call throws NullPointerException for a null argument before any group
        // starts; filter and frame are not checked here, and estimator and factor are primitives.
        calibrationUiState.getClass();
        collector.getClass();
        detector.getClass();
        engine.getClass();
        grid.getClass();
        holder.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1326879767);
        // two bits per argument: the higher one when that argument changed
        int dirty = changed | (composerImpl.changed(calibrationUiState) ? 4 : 2) | (composerImpl.changedInstance(collector) ? 32 : 16)
                | (composerImpl.changedInstance(detector) ? 256 : 128) | (composerImpl.changedInstance(engine) ? 2048 : 1024)
                | (composerImpl.changed(estimator) ? 16384 : 8192) | (composerImpl.changed(factor) ? 131072 : 65536)
                | (composerImpl.changedInstance(filter) ? 1048576 : 524288) | (composerImpl.changedInstance(frame) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(grid) ? 67108864 : 33554432) | (composerImpl.changedInstance(holder) ? 536870912 : 268435456);
        // The masked dirty bits, together with the low bit of dirty, decide between running the
        // body and skipping; on skip, skipToGroupEnd keeps the output of the previous pass.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            // unused read; it initializes ComposerLocals
            ComposerLocal defaultLocal = ComposerLocals.DEFAULT;
            Object channelSlot = composerImpl.nextSlot();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // Slots are read in a fixed order, channel first and then mode. An empty slot means
            // first composition, so the state is created and stored for later passes. Swapping the
            // two nextSlot calls would give each state the other's stored value.
            if (channelSlot == empty) {
                channelSlot = StateHolders.create(ChannelColor.RED);
                composerImpl.updateValue(channelSlot);
            }
            MutableState holderState = (MutableState) channelSlot;
            Object modeSlot = composerImpl.nextSlot();
            if (modeSlot == empty) {
                modeSlot = StateHolders.create(null);
                composerImpl.updateValue(modeSlot);
            }
            MutableState mutableState = (MutableState) modeSlot;
            // The title alpha targets 1.0 while no mode is chosen and 0.0 once HUE or SATURATION
            // is set, and the container becomes visible in that same case.
            FloatAnimation titleAlpha = FloatAnimations.animate((HueSaturationMode) mutableState.getValue() == null ? 1.0f : 0.0f, null, "titleAlpha", null, composerImpl, 3072, 22);
            VisibilityContainer.render((HueSaturationMode) mutableState.getValue() != null, null, 0.0f,
                    ComposableLambdas.remember(-2069536068,
                    new CalibrationDetector(estimator, factor, calibrationUiState, filter, frame, holder, collector, grid, engine, detector, titleAlpha, holderState, mutableState), composerImpl), composerImpl, 3072,
                    6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // endRestartGroup returns null when the group cannot be restarted, and then no callback is
        // registered.
        if (endRestartGroup != null) {
            ScreenRenderer renderer = new ScreenRenderer(calibrationUiState, collector, detector, engine, estimator, factor, filter, frame, grid, holder, changed, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(renderer);
        }
    }
}
