/*
 * Adapts an image editor view model to a one-argument function whose action is chosen by a byte
 * fixed at construction: resize the box, forward a user action, or call one of two static callback
 * helpers.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.editor.core.model.ImageEditorUserAction;
import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel;

public final class ImageEditorActionHandler implements UnaryFunction {
    public final byte kind;
    public final ImageEditorViewModel viewModel;

    public ImageEditorActionHandler(ImageEditorViewModel model, byte kind) {
        this.kind = kind;
        viewModel = model;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ImageEditorViewModel viewModel = this.viewModel;
        // Kinds 0 and 1 return the unit value after acting; kind 2 returns applyCallback's result,
        // and every other kind goes to observeCallback.
        switch (kind) {
            case 0:
                // The argument must be a PackedSize, whose raw packed value is passed on.
                viewModel.updateBoxSize_ozmzZPI(((PackedSize) o).packedValue);
                return unit;
            case 1:
                {
                    ImageEditorUserAction action = (ImageEditorUserAction) o;
                    // A null action throws a NullPointerException here, before the view model sees
                    // it.
                    action.getClass();
                    viewModel.onAction(action);
                    return unit;
                }
            case 2:
                return ImageEditorViewModel.applyCallback(viewModel, (UnaryFunction) o);
            default:
                return ImageEditorViewModel.observeCallback(viewModel, (UnaryFunction) o);
        }
    }
}
