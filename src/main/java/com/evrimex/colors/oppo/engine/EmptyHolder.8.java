package com.evrimex.colors.oppo.engine;

/**
 * Empty class whose only member is the shared INSTANCE.
 */
public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
