/*
 * Concrete ScalarConfig subclass that passes every argument straight to the parent.
 */
package com.evrimex.colors.oppo.engine;

public final class RasterScalar extends ScalarConfig {
    public RasterScalar(int color, boolean primary, boolean beyond) {
        super(color, primary, beyond);
    }
}
