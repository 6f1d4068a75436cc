/*
 * Holds a shared Density value and a helper that returns a layout node's owner or fails.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.unit.Density;

public abstract class NodeOwnerUtils {

    public static final Density density = androidx.compose.ui.unit.anamorphic.anamorphicBinder();

    public static final Owner requireOwner(LayoutNode layoutNode) {
        Owner owner = layoutNode.getOwner$ui();
        if (owner != null) {
            return owner;
        }
        // A detached node has a null owner, so the call ends in an exception instead of returning
        // null.
        throw ExceptionFactory.create("LayoutNode should be attached to an owner");
    }
}
