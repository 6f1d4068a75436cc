/*
 * Holds CompositionLocal keys, each built from a supplier and a byte flag, plus a helper that
 * fails when a local is absent.
 */
package com.evrimex.colors.oppo.engine;

public abstract class LocalDefinitions {

    /**
     * Keys built with DefaultSupplier use flag 0, while those built with FallbackSupplier use flag
     * 1.
     */
    public static final LocalKey local9 = new LocalKey(new DefaultSupplier((byte) 9), (byte) 0);

    public static final LocalKey local12 = new LocalKey(new FallbackSupplier((byte) 12), (byte) 1);

    public static final LocalKey local10 = new LocalKey(new DefaultSupplier((byte) 10), (byte) 0);

    public static final LocalKey local13 = new LocalKey(new FallbackSupplier((byte) 13), (byte) 1);

    public static final LocalKey local14 = new LocalKey(new FallbackSupplier((byte) 14), (byte) 1);

    public static final LocalKey local15 = new LocalKey(new FallbackSupplier((byte) 15), (byte) 1);

    static {
        new LocalKey(new FallbackSupplier((byte) 16), (byte) 1);
    }

    /**
     * Always throws. For example, throwMissing("X") raises IllegalStateException with the message
     * "CompositionLocal X not present".
     */
    public static final void throwMissing(String str) {
        throw new IllegalStateException(("CompositionLocal " + str + " not present").toString());
    }
}
