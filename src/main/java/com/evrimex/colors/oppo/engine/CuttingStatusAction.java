/*
 * Acts as a no-argument action that sets the cutting status of an ImageCuttingViewModel to one of
 * three singleton values and then performs haptic feedback. The kind byte fixed at construction
 * picks the status: 0 gives FirstCuttingStatus, 1 gives SecondCuttingStatus and any other value
 * ThirdCuttingStatus. Each branch sets the status first, then calls HapticFeedbacks.perform with
 * 0, and returns the unit value.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.tools.ui.cutting.ImageCuttingViewModel;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class CuttingStatusAction implements Supplier2 {
    public final byte kind;
    public final ImageCuttingViewModel model;
    public final HapticFeedback view;

    public CuttingStatusAction(ImageCuttingViewModel imageCuttingViewModel, HapticFeedback hapticView, byte kind) {
        this.kind = kind;
        this.model = imageCuttingViewModel;
        this.view = hapticView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.model.setCuttingStatus(FirstCuttingStatus.INSTANCE);
                HapticFeedbacks.perform(this.view, 0);
                return UnitValue.INSTANCE;
            case 1:
                this.model.setCuttingStatus(SecondCuttingStatus.INSTANCE);
                HapticFeedbacks.perform(this.view, 0);
                return UnitValue.INSTANCE;
            default:
                this.model.setCuttingStatus(ThirdCuttingStatus.INSTANCE);
                HapticFeedbacks.perform(this.view, 0);
                return UnitValue.INSTANCE;
        }
    }
}
