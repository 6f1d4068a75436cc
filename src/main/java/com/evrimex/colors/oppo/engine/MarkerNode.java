/*
 * Node whose frame() reports "marker"; its fields start as false or null until callers set them.
 */
package com.evrimex.colors.oppo.engine;

public final class MarkerNode extends k76 implements EffectMarker {
    public boolean grid;
    public CssLength holder;
    public CssLength index;
    public CssLength kernel;
    public CssLength lookup;
    public Float mapper;

    public MarkerNode() {
    }

    @Override
    public final String frame() {
        return "marker";
    }
}
