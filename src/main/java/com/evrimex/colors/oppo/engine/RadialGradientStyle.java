/*
 * Mutable style node named radialGradient with five CssLength fields, each null until assigned.
 */
package com.evrimex.colors.oppo.engine;

public final class RadialGradientStyle extends GradientStyleBase {
    public CssLength highlight;
    public CssLength minimum;
    public CssLength night;
    public CssLength observer;
    public CssLength transform;

    @Override
    public final String styleName() {
        return "radialGradient";
    }
}
