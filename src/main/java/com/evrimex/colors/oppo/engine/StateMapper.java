/*
 * Holds the j67 flow passed to its constructor in a final field.
 */
package com.evrimex.colors.oppo.engine;

public final class StateMapper {
    public final j67 flow;

    public StateMapper(j67 flow, StateSource source) {
        this.flow = flow;
    }
}
