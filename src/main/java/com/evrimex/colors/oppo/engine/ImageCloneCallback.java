/*
 * Routes its single argument to one of three image-clone actions, chosen by a kind byte fixed at
 * construction.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import renrevik.ui.image.clone.ui.ImageCloneScreenKt;
import renrevik.ui.image.clone.ui.ImageCloneViewModel;

public final class ImageCloneCallback implements UnaryFunction
{
    public final byte kind;
    public final ImageCloneViewModel viewModel;
    
    public ImageCloneCallback(final ImageCloneViewModel viewModel, final byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final ImageCloneViewModel viewModel = this.viewModel;
        // Kind 0 casts the argument to String for text input, and kind 1 casts it to a Bitmap for
        // the source image. Every other value, including negatives, treats it as the target
        // Bitmap. An argument of the wrong type throws ClassCastException.
        switch (kind) {
            default: {
                return ImageCloneViewModel.updateTargetBitmap(viewModel, (Bitmap)o);
            }
            case 1: {
                return ImageCloneViewModel.updateSourceBitmap(viewModel, (Bitmap)o);
            }
            case 0: {
                return ImageCloneScreenKt.handleTextInput(viewModel, (String)o);
            }
        }
    }
}
