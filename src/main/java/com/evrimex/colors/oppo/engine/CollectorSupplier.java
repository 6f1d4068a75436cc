/*
 * Zero-argument supplier whose kind picks what it builds from the SourceProvider. Kind 0 builds an
 * IndexedParameter or a vectorizeTexture from the source's raster, and any other kind delegates to
 * PropertyAccessorFactory.anamorphicArray with false.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function0;

public final class CollectorSupplier implements Function0 {
    public final byte kind;
    public final SourceProvider source;

    public CollectorSupplier(SourceProvider sourceProvider, byte kind) {
        this.kind = kind;
        this.source = sourceProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // anamorphicRaster() is called again for each use, so each argument reads its
                // current result; when this collector is null, a vectorizeTexture over the raster
                // is returned instead.
                ParameterKind3 auroraOrNull = this.source.anamorphicRaster().attenuateFactor.anamorphicCollector;
                if (auroraOrNull != null) {
                    return new IndexedParameter(this.source, auroraOrNull, this.source.anamorphicRaster().anamorphic().size(), ParameterKind2.VALUE, (ParameterType) this.source.anamorphicRaster().attenuateIndex.getValue());
                }
                return new vectorizeTexture(this.source.anamorphicRaster());
            default:
                return PropertyAccessorFactory.anamorphicArray(this.source, false);
        }
    }
}
