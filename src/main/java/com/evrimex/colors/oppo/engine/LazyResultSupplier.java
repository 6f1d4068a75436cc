/*
 * Supplies filter results from an m77 and recomputes them on every call. Variant 0 combines
 * FilterResolver's cell and channel points for its DilationState. Other variants return the
 * anamorphicBuffer result only when settings.anamorphicArray is true.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.collections.EmptyList;

public final class LazyResultSupplier implements Supplier2 {
    public final byte variant;
    public final m77 source;

    public LazyResultSupplier(m77 settings, byte b) {
        this.variant = b;
        this.source = settings;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        m77 settings = this.source;
        switch (b) {
            case 0:
                DilationState dilationState = settings.anamorphic;
                return equalizeCollector.anamorphicScalar(new FilterPoint[]{FilterResolver.anamorphicCell(dilationState), FilterResolver.anamorphicChannel(dilationState)});
            default:
                if (settings.anamorphicArray) {
                    return equalizeCollector.anamorphicScope(FilterResolver.anamorphicBuffer(settings.anamorphic));
                }
                // Otherwise Kotlin's shared immutable empty list is returned.
                return EmptyList.INSTANCE;
        }
    }
}
