/*
 * Shared single instance of a stateless EmptyArrays.EmptyArray, created once when the class loads.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyArrayHolder implements EmptyArrays.EmptyArray {

    public static final EmptyArrayHolder INSTANCE;

    static {
        EmptyArrayHolder emptyArrayHolder = new EmptyArrayHolder();
        INSTANCE = emptyArrayHolder;
    }
}
