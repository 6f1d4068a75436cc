package com.evrimex.colors.oppo.engine;

public final class MapperHolder {
    public static final MapperHolder INSTANCE = new MapperHolder();
    public static final CoroutineContext2 ANIMATION;
    public static final LookupMatrix DEFAULT;

    static {
        // ANIMATION and DEFAULT are built once at class load and shared.
        ANIMATION = StreamCloser.spring(0.0f, 0.0f, null, 7);
        DEFAULT = new LookupMatrix();
    }
}
