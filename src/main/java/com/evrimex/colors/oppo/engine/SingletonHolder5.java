/*
 * Declares a final class with no members beyond one eagerly created shared instance.
 */
package com.evrimex.colors.oppo.engine;

public final class SingletonHolder5 {
    public static final SingletonHolder5 INSTANCE = new SingletonHolder5();
}
