package com.evrimex.colors.oppo.engine;

public final class ValueRegistry {
    public final IntKeyedMap map;
    public short limit;
    
    public ValueRegistry() {
        // Reads the shared map before a fresh one is created for this registry.
        IntKeyedMap empty = IntMaps.EMPTY;
        this.map = new IntKeyedMap();
        // Starts at 300.
        this.limit = (short) 300;
    }
    
    /**
     * Builds a key with the default easing curve, stores it under i and returns that same
     * instance.
     */
    public final StrokeKey register(int i, Float f) {
        EasingCurve renderer = EasingCurves.DEFAULT;
        CurveMode.Companion.getClass();
        StrokeKey layout = new StrokeKey(f, renderer);
        this.map.put(i, layout);
        return layout;
    }
}
