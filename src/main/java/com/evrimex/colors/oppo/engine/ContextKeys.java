package com.evrimex.colors.oppo.engine;

/**
 * Shared key constants, built once when this class first initializes.
 */
public abstract class ContextKeys {
    public static final ContextKey primary = new ContextKey(128257490, false, new PacketFactory((byte) 18));
    public static final ContextKey secondary = new ContextKey(-848166229, false, new OperatorFactory((byte) 8));

}
