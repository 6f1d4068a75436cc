/*
 * Holds a TriState2 value plus cancelled and finished flags.
 */
package com.evrimex.colors.oppo.engine;

public final class FlowState extends PlaceholderBase3 {
    public TriState2 state;
    public boolean cancelled;
    public boolean finished;
}
