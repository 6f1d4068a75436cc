package com.evrimex.colors.oppo.engine;

public final class DefaultMarker implements MarkerInterface {
    public static final DefaultMarker INSTANCE = new DefaultMarker();
}
