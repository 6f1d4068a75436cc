/*
 * A stateless class whose single shared instance is reached through INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class SharedInstanceHolder2 {
    public static final SharedInstanceHolder2 INSTANCE = new SharedInstanceHolder2();
}
