/*
 * Draw callback that paints one BackgroundPattern into the DrawScope it receives, forwarding the
 * stored key; a null scope fails at getClass() before drawing starts.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class DrawScopeAction implements UnaryFunction {

    public final BackgroundPattern frame;
    public final long key;

    public DrawScopeAction(BackgroundPattern frame, long key) {
        this.frame = frame;
        this.key = key;
    }

    @Override
    public Object invoke(Object drawScopeObj) {
        final DrawScope drawScope =(DrawScope) drawScopeObj;
        drawScope.getClass();
        frame.draw(drawScope, key);

        return UnitValue.INSTANCE;
    }
}
