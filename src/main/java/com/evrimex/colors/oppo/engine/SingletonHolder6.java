/*
 * Holds one shared instance of an otherwise empty final class.
 */
package com.evrimex.colors.oppo.engine;

public final class SingletonHolder6 {
    public static final SingletonHolder6 INSTANCE = new SingletonHolder6();
}
