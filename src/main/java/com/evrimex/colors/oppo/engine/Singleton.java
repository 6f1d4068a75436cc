/*
 * Final class with no state that exposes one eagerly created shared instance as INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();
}
