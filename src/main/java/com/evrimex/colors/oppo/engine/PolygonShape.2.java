package com.evrimex.colors.oppo.engine;

/**
 * Overrides only the element name. Everything else comes from PolylineShape.
 */
public final class PolygonShape extends PolylineShape {
    @Override
    public final String elementName() {
        return "polygon";
    }
}
