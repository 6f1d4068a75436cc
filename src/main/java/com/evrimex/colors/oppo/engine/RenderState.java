/*
 * Pairs a per-instance TypeSwitch dispatcher with a mutable index.
 */
package com.evrimex.colors.oppo.engine;

public final class RenderState {

    public final TypeSwitch dispatcher = new TypeSwitch();
    public int index;
}
