/*
 * Forwards brush gestures to a LamaCleanerViewModel and plays a haptic pulse on start, end and
 * tap. Draw and transform events go straight through with no feedback. viewModelCopy is set to the
 * same object as viewModel, so both fields reach one view model.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class HapticBrushDelegate implements BrushListener {
    public final LamaCleanerViewModel viewModel;
    public final HapticFeedback hapticView;
    public final LamaCleanerViewModel viewModelCopy;

    public HapticBrushDelegate(LamaCleanerViewModel viewModel, HapticFeedback hapticView) {
        this.viewModel = viewModel;
        this.hapticView = hapticView;
        this.viewModelCopy = viewModel;
    }

    @Override
    public final void onBrushDraw_k_4lQ0M(long viewPosition) {
        this.viewModelCopy.onBrushDraw_k_4lQ0M(viewPosition);
    }

    @Override
    public final void onBrushEnd() {
        HapticFeedbackType.Companion.getClass();
        // Haptic type 9 plays before the view model receives the event; start and tap do the same.
        HapticFeedbacks.perform(this.hapticView, 9);
        this.viewModel.onBrushEnd();
    }

    @Override
    public final void onBrushStart_k_4lQ0M(long viewPosition) {
        HapticFeedbackType.Companion.getClass();
        HapticFeedbacks.perform(this.hapticView, 9);
        this.viewModel.onBrushStart_k_4lQ0M(viewPosition);
    }

    @Override
    public final void onTap_k_4lQ0M(long position) {
        HapticFeedbackType.Companion.getClass();
        HapticFeedbacks.perform(this.hapticView, 9);
        this.viewModel.onTap_k_4lQ0M(position);
    }

    @Override
    public final void onTransform_3MmeM6k(long centroid, float rotationDegrees) {
        this.viewModelCopy.onTransform_3MmeM6k(centroid, rotationDegrees);
    }
}
