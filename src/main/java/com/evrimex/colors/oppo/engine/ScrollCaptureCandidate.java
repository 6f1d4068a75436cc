/*
 * Holds a node, an int depth, viewport bounds in window coordinates and a ModifierNode for
 * coordinates. Each is set once in the constructor and returned by an accessor of the same name,
 * and toString prints all four.
 */
package com.evrimex.colors.oppo.engine;

public final class ScrollCaptureCandidate {

    public final ModifierNode coordinates;
    public final int depth;

    public final NodeWrapper node;

    public final PixelRect viewportBoundsInWindow;

    /**
     * The arguments come in node, depth, bounds, coordinates order, which differs from the order
     * the fields are declared in.
     */
    public ScrollCaptureCandidate(NodeWrapper nodeWrapper, int i, PixelRect viewportBounds, ModifierNode nodeCoordinator) {
        this.node = nodeWrapper;
        this.depth = i;
        this.viewportBoundsInWindow = viewportBounds;
        this.coordinates = nodeCoordinator;
    }

    public final ModifierNode coordinates() {
        return this.coordinates;
    }

    public final int depth() {
        return this.depth;
    }

    public final NodeWrapper node() {
        return this.node;
    }

    public final PixelRect viewportBoundsInWindow() {
        return this.viewportBoundsInWindow;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ")";
    }
}
