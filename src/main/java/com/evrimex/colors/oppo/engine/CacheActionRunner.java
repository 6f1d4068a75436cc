/*
 * Zero-argument action that reports a Cache user action. invoke wraps the stored su7 value in an
 * ImageEditorUserAction.Cache, passes it to the callback, and returns the shared UnitValue
 * instance. The variant byte picks a switch branch, but every branch, the default included, makes
 * the same call.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.editor.core.model.ImageEditorUserAction;

public final class CacheActionRunner implements Supplier2 {
    public final su7 measurer;
    /**
     * Fixed at construction; in the switch below, every value leads to the same result.
     */
    public final byte variant;
    public final UnaryFunction callback;

    public CacheActionRunner(UnaryFunction unaryFunction, su7 rotateBookmark, byte variant) {
        this.variant = variant;
        this.callback = unaryFunction;
        // Stored once, so every invoke sends a new Cache action that wraps this same su7 object.
        this.measurer = rotateBookmark;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        su7 rotateBookmark = this.measurer;
        UnaryFunction unaryFunction = this.callback;
        switch (variant) {
            case 0:
                unaryFunction.invoke(new ImageEditorUserAction.Cache(rotateBookmark));
                return unitValue;
            case 1:
                unaryFunction.invoke(new ImageEditorUserAction.Cache(rotateBookmark));
                return unitValue;
            case 2:
                unaryFunction.invoke(new ImageEditorUserAction.Cache(rotateBookmark));
                return unitValue;
            case 3:
                unaryFunction.invoke(new ImageEditorUserAction.Cache(rotateBookmark));
                return unitValue;
            case 4:
                unaryFunction.invoke(new ImageEditorUserAction.Cache(rotateBookmark));
                return unitValue;
            case 5:
                unaryFunction.invoke(new ImageEditorUserAction.Cache(rotateBookmark));
                return unitValue;
            case 6:
                unaryFunction.invoke(new ImageEditorUserAction.Cache(rotateBookmark));
                return unitValue;
            case 7:
                unaryFunction.invoke(new ImageEditorUserAction.Cache(rotateBookmark));
                return unitValue;
            case 8:
                unaryFunction.invoke(new ImageEditorUserAction.Cache(rotateBookmark));
                return unitValue;
            default:
                unaryFunction.invoke(new ImageEditorUserAction.Cache(rotateBookmark));
                return unitValue;
        }
    }
}
