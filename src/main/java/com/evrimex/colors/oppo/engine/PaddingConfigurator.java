/*
 * Fills inspector-style metadata for a padding modifier. When invoked with a NamedValueHolder, it
 * sets the name to "padding" and records the four stored values. Each value is labelled start,
 * top, end or bottom, then the unit value is returned.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Dp;

public final class PaddingConfigurator implements UnaryFunction {
    public final float startPadding;
    public final float topPadding;
    public final float endPadding;
    public final float bottomPadding;

    public PaddingConfigurator(float startPadding, float topPadding, float endPadding, float bottomPadding) {
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.endPadding = endPadding;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final Object invoke(Object obj) {
        NamedValueHolder info = (NamedValueHolder) obj;
        info.setName("padding");
        // Each float is boxed into a Dp through DpBox before it goes into the properties map.
        info.getProperties().put(DpBox.box(this.startPadding), "start");
        info.getProperties().put(DpBox.box(this.topPadding), "top");
        info.getProperties().put(DpBox.box(this.endPadding), "end");
        info.getProperties().put(DpBox.box(this.bottomPadding), "bottom");
        return UnitValue.INSTANCE;
    }
}
