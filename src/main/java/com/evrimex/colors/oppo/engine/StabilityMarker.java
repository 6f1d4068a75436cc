/*
 * Abstract class whose only member is the public constant $stable.
 */
package com.evrimex.colors.oppo.engine;

public abstract class StabilityMarker {
    public static final int $stable = 8;
}
