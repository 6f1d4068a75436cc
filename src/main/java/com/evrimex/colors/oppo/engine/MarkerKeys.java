/*
 * Holds one shared HolderMarker in CODEC, created during class initialization.
 */
package com.evrimex.colors.oppo.engine;

public abstract class MarkerKeys {
    public static final HolderMarker CODEC;

    static {
        CODEC = new HolderMarker();
    }
}
