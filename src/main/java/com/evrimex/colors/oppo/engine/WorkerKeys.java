package com.evrimex.colors.oppo.engine;

/**
 * Holds one shared key, built once when this class first initializes.
 */
public abstract class WorkerKeys {
    public static final ContextKey primary = new ContextKey(-223199332, false, new PacketFactory((byte) 21));

}
