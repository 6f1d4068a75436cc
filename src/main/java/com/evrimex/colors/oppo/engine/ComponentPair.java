/*
 * Pairs a component's state with its texture as an immutable value.
 */
package com.evrimex.colors.oppo.engine;

public final class ComponentPair {
    public final ComponentState state;
    public final ComponentTexture texture;

    public ComponentPair(ComponentState state, ComponentTexture texture) {
        this.state = state;
        this.texture = texture;
    }
}
