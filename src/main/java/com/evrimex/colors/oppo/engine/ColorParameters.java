/*
 * Abstract source of four float color values: lightness, minimum component, maximum component and
 * saturation.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ColorParameters implements EngineMarker10 {

    public abstract float lightness();

    public abstract float minComponent();

    public abstract float maxComponent();

    public abstract float saturation();
}
