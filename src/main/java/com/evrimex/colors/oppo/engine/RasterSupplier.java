/*
 * Wraps one RasterAccess target as a no-argument callback for code that expects a Supplier2. The
 * target and mode are fixed at construction, and each invoke reaches the target again, so repeated
 * calls repeat the effect of scalar.
 */
package com.evrimex.colors.oppo.engine;

public final class RasterSupplier implements Supplier2 {
    public final byte mode;
    public final RasterAccess target;

    public RasterSupplier(RasterAccess target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Both modes behave the same: they call scalar on the target, discard its result and return
     * the shared unit value.
     */
    @Override
    public final Object invoke() {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        RasterAccess target = this.target;
        switch (mode) {
            case 0:
                target.scalar();
                return unit;
            default:
                target.scalar();
                return unit;
        }
    }
}
