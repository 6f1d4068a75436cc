/*
 * PolylineShape subclass whose element name is the fixed string "polygon".
 */
package com.evrimex.colors.oppo.engine;

/**
 * Overrides only the element name. Everything else comes from PolylineShape.
 */
public final class PolygonElementShape extends PolylineShape {
    @Override
    public final String elementName() {
        return "polygon";
    }
}
