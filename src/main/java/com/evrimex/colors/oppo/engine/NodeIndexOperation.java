/*
 * Shader effect that reads three objects from its source by slot and updates the NodeTarget in
 * slot 1. The update uses the item in slot 2 and an index resolved from the edge index, the item
 * and the output.
 */
package com.evrimex.colors.oppo.engine;

public final class NodeIndexOperation extends ShaderEffect {

    /**
     * Shared instance; its three constructor values go to ShaderEffect unchanged.
     */
    public static final NodeIndexOperation BINDER = new NodeIndexOperation(0, 3, 1);

    @Override
    public final void execute(ShaderSource source, PixelRange range, Output output, ColorEventListener listener, ListIndexSource indexSource) {
        // Slots 0 and 2 must hold an EdgeIndex and an ItemHolder. The listener and indexSource are
        // not used.
        EdgeIndex edgeIndex = (EdgeIndex) source.getObject(0);
        ItemHolder itemHolder = (ItemHolder) source.getObject(2);
        ((NodeTarget) source.getObject(1)).update(itemHolder, NodeIndexResolver.resolve(edgeIndex, itemHolder, output, null), range);
    }

    public NodeIndexOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
