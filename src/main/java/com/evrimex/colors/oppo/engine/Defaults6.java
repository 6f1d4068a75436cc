/*
 * Exposes one shared Cache2 instance, created once at class initialization.
 */
package com.evrimex.colors.oppo.engine;

public abstract class Defaults6 {
    public static final Cache2 DEFAULT_CACHE = new Cache2(new BytePoint((byte) 29));
}
