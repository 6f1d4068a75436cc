/*
 * Implements MotionCropViewModel.Factory, holding the AppContainer received at construction in a
 * public final field.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.template.crop.MotionCropViewModel;

public final class MotionCropViewModelFactory implements MotionCropViewModel.Factory {

    public final AppContainer container;

    public MotionCropViewModelFactory(AppContainer container) {
        this.container = container;
    }
}
