/*
 * Final Marker17 implementation with no state, shared through the static INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultInstance2 implements Marker17 {
    public static final DefaultInstance2 INSTANCE = new DefaultInstance2();
}
