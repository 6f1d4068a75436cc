/*
 * Adapts a two-argument callback to one of two BeautyViewModel calls, chosen by the kind fixed at
 * construction. Kind 0 updates the bitmap; any other kind saves a high-resolution image. Each call
 * returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel;

/**
 * Two-argument callback into the view model; kind picks which pair of argument types it expects.
 */
public final class BeautyBitmapCallback implements BinaryLambda {
    /**
     * kind 0 routes to the bitmap update. Every other value routes to saveHighResImage, so an
     * unexpected kind still saves rather than failing.
     */
    public final byte kind;
    public final BeautyViewModel viewModel;

    /**
     * The arguments come in the order (viewModel, kind), the reverse of the field order.
     */
    public BeautyBitmapCallback(BeautyViewModel beautyViewModel, byte b) {
        this.kind = b;
        this.viewModel = beautyViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        BeautyViewModel viewModel = this.viewModel;
        switch (this.kind) {
            // Kind 0 takes (Bitmap, Boolean). A null Boolean fails on unboxing, and a null bitmap
            // is rejected before the view model is called.
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                boolean refreshMasks = (Boolean) obj2;
                bitmap.getClass();
                // With true, the view model both updates the bitmap and refreshes the masks. With
                // false, only the bitmap changes.
                if (refreshMasks) {
                    viewModel.updateBitmapAndRefreshMasks(bitmap);
                    break;
                } else {
                    viewModel.updateBitmapOnly(bitmap);
                    break;
                }
            // Every other kind takes (CompressFormat, Integer) for saveHighResImage. A null format
            // or a null Integer throws before the save is called.
            default:
                final Bitmap.CompressFormat toExport = (Bitmap.CompressFormat) obj;
                int collectHDRotationFrame = (Integer) obj2;
                toExport.getClass();
                viewModel.saveHighResImage(toExport, collectHDRotationFrame);
                break;
        }
        // The same unit instance is returned on every path.
        return unit;
    }
}
