/*
 * Returns the value of one of the ViewModelHolder's three providers, picked by variant: 0 gives
 * primary, 1 gives secondary and any other value gives tertiary. The provider is queried on every
 * invoke, and nothing is cached here.
 */
package com.evrimex.colors.oppo.engine;

public final class SourceSupplier implements Supplier2 {
    public final byte variant;
    public final ViewModelHolder holder;

    public SourceSupplier(ViewModelHolder holder, byte variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                return this.holder.primaryProvider.get();
            case 1:
                return this.holder.secondaryProvider.get();
            default:
                return this.holder.tertiaryProvider.get();
        }
    }
}
