/*
 * Tree encoder node for kotlinx serialization that accepts only primitive numbers. Beginning a
 * nested structure or collection, or encoding a tagged string, throws TreeNode with the same
 * message. Every element shares one fixed tag.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PackedNumberNode extends TreeBase {
    public PackedNumberNode(long j, DefaultSolver defaultSolver, SignalSource signalSource, SerialDescriptor serialDescriptor) {
        // requireNonNull makes a null descriptor fail here, and each node gets its own fresh
        // IndexTracker.
        super(signalSource, defaultSolver, j, Objects.requireNonNull(serialDescriptor), new IndexTracker());
    }

    @Override
    public final CompositeEncoder beginStructure(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        throw new TreeNode("Packing only supports primitive number types");
    }

    @Override
    public final CompositeEncoder beginCollection(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        throw new TreeNode("Packing only supports primitive number types");
    }

    @Override
    public final void encodeTaggedString(long j, String str) {
        str.getClass();
        throw new TreeNode("Packing only supports primitive number types");
    }

    @Override
    public final void endEncode(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        // Closing is passed to TreeBase only when at least one index was tracked; with size 0
        // nothing happens.
        if (this.indexTracker.size > 0) {
            super.endEncode(serialDescriptor);
        }
    }

    @Override
    public final long getTag(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        // The index is ignored, so element 0 and element 5 receive the same tag.
        return 19500L;
    }
}
