package com.evrimex.colors.oppo.engine;

/**
 * Holds a node, its integer bounds and a flag; all fields are final.
 */
public final class NodeBounds {
    public final NodeWrapper node;
    public final IntRect bounds;
    public final boolean flag;

    public NodeBounds(NodeWrapper node, IntRect bounds, boolean flag) {
        this.node = node;
        this.bounds = bounds;
        this.flag = flag;
    }
}
