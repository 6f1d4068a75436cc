/*
 * Makes isSupported return true for every subclass of SharedBoundsStrategy built on this class.
 */
package com.evrimex.colors.oppo.engine;

public abstract class SupportedFlagBase extends SharedBoundsStrategy {
    @Override
    public final boolean isSupported() {
        return true;
    }
}
