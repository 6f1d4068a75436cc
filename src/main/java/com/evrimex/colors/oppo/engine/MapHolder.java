/*
 * Holds a non-null Map as a GradientMarker, with getClass rejecting null through a
 * NullPointerException.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;

public final class MapHolder implements GradientMarker {
    public final Map map;

    public MapHolder(Map map) {
        map.getClass();
        this.map = map;
    }
}
