/*
 * Final holder for one ResourceHandle, with a FactorCompanion instance exposed as Companion.
 */
package com.evrimex.colors.oppo.engine;

public final class ClosableHolder {
    public final ResourceHandle resource;
    public static final FactorCompanion Companion = new FactorCompanion();

    public ClosableHolder(ResourceHandle resource) {
        this.resource = resource;
    }
}
