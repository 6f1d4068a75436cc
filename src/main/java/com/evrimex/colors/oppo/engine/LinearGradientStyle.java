/*
 * Gradient element whose elementName is always "linearGradient"; it adds four CssLength fields,
 * all null until they are assigned.
 */
package com.evrimex.colors.oppo.engine;

public final class LinearGradientStyle extends GradientElementContainer {
    public CssLength factor;
    public CssLength filter;
    public CssLength frame;
    public CssLength grid;

    @Override
    public final String elementName() {
        return "linearGradient";
    }
}
