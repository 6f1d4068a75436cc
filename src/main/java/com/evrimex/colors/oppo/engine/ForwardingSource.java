/*
 * Returns the one wrapped PublicationSource from both filter and raster, serving it under two
 * interface types.
 */
package com.evrimex.colors.oppo.engine;

public final class ForwardingSource extends BaseSupplier {
    public final PublicationSource source;

    public ForwardingSource(PublicationSource source) {
        this.source = source;
    }

    @Override
    public final ArrayProvider filter() {
        return this.source;
    }

    @Override
    public final PropertyDescriptor raster() {
        return this.source;
    }
}
