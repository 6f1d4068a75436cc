/*
 * Stateless Policy implementation, shared through one eagerly created singleton instance.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultPolicy4 implements Policy {
    public static final DefaultPolicy4 INSTANCE = new DefaultPolicy4();
}
