/*
 * Holds an image-clone view model and defers a read from it until invoke, picking one of two
 * screen values by the kind byte.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.clone.ui.ImageCloneScreenKt;
import renrevik.ui.image.clone.ui.ImageCloneViewModel;

public final class ImageCloneProvider implements Supplier2 {
    public final byte kind;
    public final ImageCloneViewModel viewModel;

    public ImageCloneProvider(ImageCloneViewModel imageCloneViewModel, byte b) {
        this.kind = b;
        this.viewModel = imageCloneViewModel;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 selects the primary value. Every other byte, negative ones included, gets
        // the secondary value.
        switch (this.kind) {
            case 0:
                return ImageCloneScreenKt.cloneScreenPrimaryValue(this.viewModel);
            default:
                return ImageCloneScreenKt.cloneScreenSecondaryValue(this.viewModel);
        }
    }
}
