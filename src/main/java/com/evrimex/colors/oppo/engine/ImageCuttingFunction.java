/*
 * Two-argument callback on an ImageCuttingViewModel whose action is chosen by index. With 0 it
 * runs the cut using a compress format and an Integer, with 1 it sets the offset from a packed
 * Offset, and with any other value it sets the scale. Each branch returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import renrevik.ui.image.tools.ui.cutting.ImageCuttingViewModel;

public final class ImageCuttingFunction implements BinaryLambda {
    public final ImageCuttingViewModel viewModel;
    public final byte index;

    public ImageCuttingFunction(ImageCuttingViewModel imageCuttingViewModel, byte index) {
        this.index = index;
        this.viewModel = imageCuttingViewModel;
    }


    @Override
    public Object invoke(Object firstArg, Object secondArg) {
        switch (index) {
            case 0:
                ((Bitmap.CompressFormat) firstArg).getClass();
                viewModel.performCutting((Bitmap.CompressFormat) firstArg, (Integer) secondArg);
                return UnitValue.INSTANCE;
            case 1:
                viewModel.setOffset_k_4lQ0M(((Offset) firstArg).packedValue);
                return UnitValue.INSTANCE;
            default:
                // Only the first argument is used as the scale; the second is only checked for
                // null.
                float scale = (Float) firstArg;
                ((Float) secondArg).getClass();
                viewModel.setScale(scale);
                return UnitValue.INSTANCE;
        }
    }
}
