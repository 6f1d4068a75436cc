/*
 * Holds a tri-state frame value plus grid and holder flags.
 */
package com.evrimex.colors.oppo.engine;

public final class FrameConfig extends FlowCollector2 {
    public TriState frameState;
    public boolean grid;
    public boolean holder;
}
