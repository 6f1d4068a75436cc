/*
 * Offers a static helper that throws IllegalArgumentException carrying the message.
 */
package com.evrimex.colors.oppo.engine;

public abstract class Preconditions {
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }
}
