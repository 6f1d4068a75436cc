/*
 * Groups measured items with their lane data, lane count and lane span so they travel together as
 * one value.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class MeasuredItems {
    public final ArrayList items;
    public final Marker33 lanes;
    public final long laneSpan;
    public final int laneCount;

    public MeasuredItems(ArrayList items, PathIndex lanes, int laneCount, long laneSpan) {
        this.items = items;
        this.lanes = lanes;
        this.laneCount = laneCount;
        this.laneSpan = laneSpan;
    }
}
