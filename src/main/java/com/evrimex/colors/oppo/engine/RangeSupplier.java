/*
 * Supplier whose variant byte picks what to build from a LazyPublicationHolder: 0 wraps the holder
 * in a new RasterFilterWrapper, and any other value calls holder.buildRange().
 */
package com.evrimex.colors.oppo.engine;

public final class RangeSupplier
    implements Supplier2 {

    public final byte variant;

    public final LazyPublicationHolder holder;

    public RangeSupplier(LazyPublicationHolder holder, byte variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return new RasterFilterWrapper(holder);
            default:
                return holder.buildRange();

        }
    }
}
