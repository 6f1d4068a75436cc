/*
 * Zero-argument callback bound to an image-styles view model, whose byte code picks what happens
 * when it is invoked.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Log;

import renrevik.ui.image.styles.ImageStylesViewModel;

public final class ImageStylesBackAction implements Supplier2 {
    private final byte action;
    private final ImageStylesViewModel viewModel;

    public ImageStylesBackAction(ImageStylesViewModel imageStylesViewModel, byte action) {
        this.action = action;
        viewModel = imageStylesViewModel;
    }

    // Action 0 clears the surface; any other value handles back navigation.
    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                // The surface is cleared by passing null with zero width and height.
                viewModel.setSurface(null, 0, 0);
                return UnitValue.INSTANCE;
            default:
                Log.d("ImageStyles", "BackHandler \u62e6\u622a\u624b\u52bf/\u7269\u7406\u6309\u952e\u8fd4\u56de\uff0c\u5173\u95ed\u8c03\u8272\u6a21\u5f0f");
                // After logging, the view model receives a TogglePadExpand event with false; both
                // branches return the Unit value.
                viewModel.onEvent(new TogglePadExpand(false));
                return UnitValue.INSTANCE;
        }
    }
}
