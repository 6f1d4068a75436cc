/*
 * Filter-state node named polyline, holding its points as a raw, mutable float array.
 */
package com.evrimex.colors.oppo.engine;

public class PolylineShape extends BaseFilterState {
    public float[] points;

    @Override
    public String getNodeName() {
        return "polyline";
    }
}
