/*
 * Implements MotionEditorViewModel.Factory and stores the AppContainer passed to its constructor
 * in the public final appContainer field.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.template.editor.MotionEditorViewModel;

public final class MotionEditorViewModelFactory implements MotionEditorViewModel.Factory {

    public final AppContainer appContainer;

    public MotionEditorViewModelFactory(AppContainer appContainer) {
        this.appContainer = appContainer;
    }
}
