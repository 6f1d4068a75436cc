/*
 * Bridges an ImageCuttingViewModel to callbacks: variant 0 writes a box size taken from a Bytes
 * argument, and any other variant ignores its argument and returns the view model's offset as an
 * IntOffsetPair.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.tools.ui.cutting.ImageCuttingViewModel;

public final class CuttingOffsetFunction implements UnaryFunction {
    public final byte variant;
    public final ImageCuttingViewModel model;

    public CuttingOffsetFunction(ImageCuttingViewModel imageCuttingViewModel, byte b) {
        this.variant = b;
        this.model = imageCuttingViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        ImageCuttingViewModel imageCuttingViewModel = this.model;
        switch (b) {
            case 0:
                imageCuttingViewModel.setBoxSize_ozmzZPI(((Bytes) obj).anamorphic);
                return UnitValue.INSTANCE;
            default:
                // Pack the rounded x and y of the offset into one long
                int x = AbstractStream3.anamorphicTarget(Float.intBitsToFloat((int) (imageCuttingViewModel.getOffset_F1C5BW0() >> 32)));
                // The offset getter is called a second time here; its low 32 bits hold y's float
                // bits, just as the high bits held x's.
                int y = AbstractStream3.anamorphicTarget(Float.intBitsToFloat((int) (imageCuttingViewModel.getOffset_F1C5BW0() & 4294967295L)));
                // Masking y keeps a negative value from filling the high half: x=3 and y=-1 pack
                // to 0x00000003FFFFFFFF.
                return new IntOffsetPair((y & 4294967295L) | ((long) x << 32));
        }
    }
}
