/*
 * Adapts a LazyBinding into a getter. The same binding serves as both callable and property, and
 * invoking the adapter returns the binding's current value from get().
 */
package com.evrimex.colors.oppo.engine;

public final class ProviderAdapter extends BaseSupplier implements ValueProvider3.Getter {
    public final LazyBinding binding;

    public ProviderAdapter(LazyBinding lazyBinding) {
        this.binding = lazyBinding;
    }

    @Override
    public final ArrayProvider getCallable() {
        return this.binding;
    }

    @Override
    public final PropertyDescriptor getProperty() {
        return this.binding;
    }

    @Override
    public final Object invoke() {
        return this.binding.get();
    }
}
