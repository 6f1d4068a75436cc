/*
 * Adapts a SharedBoundsNode and a Placeable into a UnaryFunction that takes a
 * Placeable.PlacementScope, and invoke passes all three to one of two static SharedBoundsNode
 * routines. The constructor's argument order selects the routine: node first gives kind 0 and
 * anamorphicCell, while placeable first gives kind 1 and anamorphicBlock.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.SharedBoundsNode;
import androidx.compose.ui.layout.Placeable;

public final class SharedBoundsPlacer implements UnaryFunction {
    // Selects which placement routine invoke() delegates to; set by the constructor used.
    public final byte kind;
    public final SharedBoundsNode node;
    public final Placeable placeable;
    public SharedBoundsPlacer(SharedBoundsNode sharedBoundsNode, Placeable placeable) {
        this.kind = (byte) 0;
        this.node = sharedBoundsNode;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 goes to anamorphicBlock.
        switch (this.kind) {
            case 0:
                return SharedBoundsNode.anamorphicCell(this.node, this.placeable, (Placeable.PlacementScope) obj);
            default:
                return SharedBoundsNode.anamorphicBlock(this.node, this.placeable, (Placeable.PlacementScope) obj);
        }
    }

    public SharedBoundsPlacer(Placeable placeable, SharedBoundsNode sharedBoundsNode) {
        this.kind = (byte) 1;
        this.placeable = placeable;
        this.node = sharedBoundsNode;
    }
}
