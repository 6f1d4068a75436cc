package com.evrimex.colors.oppo.engine;

/**
 * Holds a single constant. Its VectorCode tag 9 follows VertexRegistry's 4 to 8.
 */
public abstract class ViewerRegistry {
    public static final KeyedUnit primary;

    static {
        primary = new KeyedUnit(1351735670, false, new VectorCode((byte) 9));
    }
}
