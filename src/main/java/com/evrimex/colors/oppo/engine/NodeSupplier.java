/*
 * No-argument supplier bound to one BackwardsCompatNode. The variant fixed at construction picks
 * which static BackwardsCompatNode helper supplies the result.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.node.BackwardsCompatNode;

public final class NodeSupplier implements Supplier2 {
    public final byte variant;
    public final BackwardsCompatNode node;

    public NodeSupplier(BackwardsCompatNode node, byte variant) {
        this.variant = variant;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        BackwardsCompatNode node = this.node;
        switch (variant) {
            // Variant 0 uses anamorphicBinder; every other value falls through to anamorphicBlock.
            case 0:
                return BackwardsCompatNode.anamorphicBinder(node);
            default:
                return BackwardsCompatNode.anamorphicBlock(node);
        }
    }
}
