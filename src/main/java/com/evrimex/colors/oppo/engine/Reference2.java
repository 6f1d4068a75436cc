/*
 * Contract for a graphic element that can be copied or transformed by a matrix and exposes its
 * geometry, style, items and start and end measurements.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public interface Reference2 extends GraphicElement, MatrixSupport {
    Reference2 copy();

    Geometry getGeometry();

    Style getStyle();

    Reference2 transform(IntersectionTypeBuilder matrix);

    ArrayList getItems();

    Measurement getStart();

    Measurement getEnd();
}
