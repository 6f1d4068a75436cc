/*
 * Customizer that hands its constructor arguments to LazyCustomizer and returns the same fixed
 * RefractionInfo whether isTop is true or false.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.collections.EmptyList;

public final class SeekMapProvider extends LazyCustomizer {

    @Override
    public final RefractionInfo getRefractionInfo(boolean isTop) {
        return new RefractionInfo((byte) 2, EmptyList.INSTANCE, false);
    }

    public SeekMapProvider(ModuleContext moduleContext, Supplier2 viewGroupSupplier) {
        super(moduleContext, viewGroupSupplier);
    }
}
