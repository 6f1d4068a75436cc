/*
 * An empty class whose static INSTANCE field holds one shared object.
 */
package com.evrimex.colors.oppo.engine;

public final class SingletonMarker {
    public static final SingletonMarker INSTANCE = new SingletonMarker();
}
