/*
 * Provides one eagerly created shared instance of an empty final class.
 */
package com.evrimex.colors.oppo.engine;

public final class SingletonHolder {

    public static final SingletonHolder INSTANCE = new SingletonHolder();

}
