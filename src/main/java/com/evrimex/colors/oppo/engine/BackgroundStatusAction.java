/*
 * Sets the image-layers view model's background status when invoked, picking the status from a
 * byte fixed at construction, and returns the shared unit value so it can serve as a no-argument
 * function.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.editor.layers.viewmodel.ImageLayersViewModel;
import kotlin.jvm.functions.Function0;

public final class BackgroundStatusAction implements Function0 {
    public final /* synthetic */ byte type;

    public final /* synthetic */ ImageLayersViewModel viewModel;

    public BackgroundStatusAction(ImageLayersViewModel imageLayersViewModel, byte type) {
        this.type = type;
        this.viewModel = imageLayersViewModel;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        DefaultBackgroundStatus defaultStatus = DefaultBackgroundStatus.INSTANCE;
        // 0 selects the primary status and 1 the secondary one. 2 and every other byte fall back
        // to the default status, so an unknown code still sets a status.
        switch (type) {
            case 0:
                viewModel.setBackgroundStatus(PrimaryBackgroundStatus.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                viewModel.setBackgroundStatus(SecondaryBackgroundStatus.INSTANCE);
                return UnitValue.INSTANCE;
            case 2:
                viewModel.setBackgroundStatus(defaultStatus);
                return UnitValue.INSTANCE;
            default:
                viewModel.setBackgroundStatus(defaultStatus);
                return UnitValue.INSTANCE;
        }
    }
}
