/*
 * Holds one shared instance, created when the class initializes.
 */
package com.evrimex.colors.oppo.engine;

public final class SingletonHolder2 {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
}
