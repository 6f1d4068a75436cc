/*
 * Collector node named "mask" with nullable filter and enabled flags and CssLength width and
 * height.
 */
package com.evrimex.colors.oppo.engine;

public final class MaskState extends AbstractSetCollector implements EffectMarker {
    public Boolean filter;
    public Boolean enabled;
    public CssLength width;
    public CssLength height;

    @Override
    public final String getName() {
        return "mask";
    }
}
