/*
 * Produces a value lazily on invoke, choosing by the kind byte given at construction: kind 0 wraps
 * the estimator of the source, and any other kind delegates to SourceFactory.create with false.
 */
package com.evrimex.colors.oppo.engine;

public final class DeferredSupplier implements Supplier2 {
    public final byte kind;
    public final SupplierSource source;

    public DeferredSupplier(SupplierSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                // Kind 0 requires the source to be an EstimatorHolder; any other source fails this
                // cast with ClassCastException.
                return new EstimatorWrapper(((EstimatorHolder)this.source).estimator);
            }
            default: {
                return SourceFactory.create(this.source, false);
            }
        }
    }
}
