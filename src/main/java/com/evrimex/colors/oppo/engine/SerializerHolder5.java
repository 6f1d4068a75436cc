/*
 * Exposes one shared EmptyHolderC2 as Companion, created once at class initialization.
 */
package com.evrimex.colors.oppo.engine;

public abstract class SerializerHolder5 {
    public static final EmptyHolderC2 Companion;

    static {
        EmptyHolderC2 companion = new EmptyHolderC2();
        Companion = companion;
    }
}
