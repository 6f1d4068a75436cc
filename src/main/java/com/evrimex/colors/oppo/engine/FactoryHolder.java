/*
 * Wraps a single GridScrollController, set once at construction, behind the VectorMarker2 type.
 */
package com.evrimex.colors.oppo.engine;

public final class FactoryHolder implements VectorMarker2 {

    public final GridScrollController anamorphic;

    public FactoryHolder(GridScrollController anamorphic) {
        super();
        this.anamorphic = anamorphic;
    }
}
