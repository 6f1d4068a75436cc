/*
 * Mutable shape with four CSS length fields, whose shapeName always returns "ellipse".
 */
package com.evrimex.colors.oppo.engine;

public final class EllipseShape extends BaseFilterState {
    public CssLength width;
    public CssLength height;
    public CssLength cornerX;
    public CssLength cornerY;

    @Override
    public final String shapeName() {
        return "ellipse";
    }
}
