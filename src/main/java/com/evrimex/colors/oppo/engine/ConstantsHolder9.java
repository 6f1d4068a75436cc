/*
 * Singleton that holds one shared CodecRegistry, built from byte 18 and false.
 */
package com.evrimex.colors.oppo.engine;

public final class ConstantsHolder9 {
    public static final ConstantsHolder9 INSTANCE = new ConstantsHolder9();
    public static final CodecRegistry registry = new CodecRegistry((byte) 18, false);
}
