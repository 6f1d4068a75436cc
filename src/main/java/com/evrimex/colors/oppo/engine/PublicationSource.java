/*
 * Raster type whose source is built lazily on first use by a SourceReceiver and shared by
 * sourceProvider and raster. PUBLICATION mode lets several threads run the initializer at the same
 * time, but only the first stored result is kept and returned.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.KProperty;
public class PublicationSource extends RasterType {
    public final Lazy sourceValue;

    public PublicationSource(ReceiverOwner owner, String name, Object receiver, TypeReference type, SubstitutorSettings settings) {
        super(owner, name, receiver, type, settings);
        SourceReceiver initializer = new SourceReceiver(this, (byte) 9);
        sourceValue = EngineUtils.createLazy(kotlin.LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final FilterType.Source sourceProvider() {
        // The lazy value is cast to ForwardingSource for both accessors.
        return (ForwardingSource) sourceValue.getValue();
    }

    @Override
    public QueryStage lookup(ReceiverOwner owner, SubstitutorSettings settings) {
        Object receiver = NodeConstants.NO_RECEIVER;
        TypeReference type = this.type;
        return new PublicationSource(owner, name, receiver, type, settings);
    }

    @Override
    public final RasterBase raster() {
        return (ForwardingSource) sourceValue.getValue();
    }
}
