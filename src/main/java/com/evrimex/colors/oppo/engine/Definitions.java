/*
 * Generic interface whose only member is a Companion constant bound to the StreamHolder singleton.
 */
package com.evrimex.colors.oppo.engine;

public interface Definitions<T> {
    public static final StreamHolder Companion = StreamHolder.INSTANCE;

}
