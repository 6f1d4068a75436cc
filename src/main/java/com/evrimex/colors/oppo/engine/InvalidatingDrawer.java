/*
 * Base for drawers that paint into a DrawScope and notify one optional listener when they need
 * redrawing. Subclasses call invalidate, and the listener's owner decides how to react.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public abstract class InvalidatingDrawer {
    public static final int $stable = 8;
    private UnaryFunction<? super InvalidatingDrawer, UnitValue> invalidateListener;

    public InvalidatingDrawer() {
    }

    public UnaryFunction<InvalidatingDrawer, UnitValue> getInvalidateListener$androidx_compose_ui_ui() {
        return (UnaryFunction<InvalidatingDrawer, UnitValue>)this.invalidateListener;
    }

    /**
     * Does nothing when no listener is set, so invalidating before a listener is attached has no
     * effect.
     */
    public final void invalidate() {
        UnaryFunction<InvalidatingDrawer, UnitValue> listener = this.getInvalidateListener$androidx_compose_ui_ui();
        if(listener != null) {
            listener.invoke(this);
        }

    }

    public abstract void draw(DrawScope drawscope);

    /**
     * Only one listener is held, so setting a new one replaces the old one and null detaches it.
     */
    public void setInvalidateListener$androidx_compose_ui_ui(UnaryFunction<? super InvalidatingDrawer, UnitValue> listener) {
        this.invalidateListener = listener;
    }
}
