package com.evrimex.colors.oppo.engine;

public final class Marker extends MarkerBase {
    public static final Marker BLOCK = new Marker();
    public static final Marker BUFFER = new Marker();
}
