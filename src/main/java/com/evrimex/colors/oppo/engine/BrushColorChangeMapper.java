/*
 * Turns each PackedColor it receives into a brush color change action and forwards that action to
 * the wrapped function.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.editor.core.model.ImageEditorUserAction;

public final class BrushColorChangeMapper implements UnaryFunction {
    public final UnaryFunction alias;

    public BrushColorChangeMapper(UnaryFunction unaryFunction) {
        this.alias = unaryFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a PackedColor fails the cast.
        this.alias.invoke(new ImageEditorUserAction.BrushColorChange(((PackedColor) obj).timestamp, null));
        return UnitValue.INSTANCE;
    }
}
