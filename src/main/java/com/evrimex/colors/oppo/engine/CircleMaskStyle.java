/*
 * Filter state whose type name is "circle", holding three mutable CssLength values.
 */
package com.evrimex.colors.oppo.engine;

public final class CircleMaskStyle extends BaseFilterState {
    public CssLength frame;
    public CssLength grid;
    public CssLength holder;

    @Override
    public final String typeName() {
        return "circle";
    }
}
