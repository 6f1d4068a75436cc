/*
 * Immutable pairing of a CurvePoint with an integer index, both fixed at construction.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.CurvePoint;

public final class IndexedPoint {
    public final CurvePoint point;
    public final int index;

    public IndexedPoint(CurvePoint point, int index) {
        this.point = point;
        this.index = index;
    }
}
