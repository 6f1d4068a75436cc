package com.evrimex.colors.oppo.engine;

/**
 * Has no fields or methods, so every instance carries no state.
 *
 * Holds no state, so instances differ only by identity.
 *
 * Declares no fields or methods; only the implicit default constructor exists.
 */
public final class EmptyHolder {

/**
 * Empty class whose only member is the shared INSTANCE.
 */
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
