/*
 * Adapts a LazyPublicationHolder to the AttenuateMapping.Getter role. The holder serves as both
 * the callable and the property descriptor, and invoking the wrapper returns the holder's get for
 * the argument.
 */
package com.evrimex.colors.oppo.engine;

public final class RasterFilterWrapper extends ReferenceFunctionBase implements AttenuateMapping.Getter {
    public final LazyPublicationHolder backend;

    public RasterFilterWrapper(LazyPublicationHolder lazyPublicationHolder) {
        this.backend = lazyPublicationHolder;
    }

    @Override
    public final ArrayProvider getCallable() {
        return this.backend;
    }

    @Override
    public final PropertyDescriptor getProperty() {
        return this.backend;
    }

    @Override
    public final Object invoke(Object obj) {
        return backend.get(obj);
    }
}
