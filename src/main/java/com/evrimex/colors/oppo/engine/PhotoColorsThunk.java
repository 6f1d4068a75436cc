/*
 * Defers one of three photo-colors screen actions on the view model until invoke is called; the
 * kind byte fixed at construction chooses which action runs.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.photocolors.ImagePhotoColorsScreenKt;
import renrevik.ui.image.photocolors.ImagePhotoColorsViewModel;

public final class PhotoColorsThunk implements Supplier2 {
    public final byte kind;
    public final ImagePhotoColorsViewModel viewModel;

    public PhotoColorsThunk(ImagePhotoColorsViewModel viewModel, byte b) {
        this.kind = b;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 each select their own action; any other byte, negatives included, runs the
        // default action.
        switch (this.kind) {
            case 0:
                return ImagePhotoColorsScreenKt.onPrimaryAction(this.viewModel);
            case 1:
                return ImagePhotoColorsScreenKt.onSecondaryAction(this.viewModel);
            default:
                return ImagePhotoColorsScreenKt.onDefaultAction(this.viewModel);
        }
    }
}
