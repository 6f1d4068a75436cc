/*
 * Wraps a MagnifierNode as a no-argument supplier. The kind byte chooses which of three static
 * node accessors invoke returns.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.MagnifierNode;

public final class MagnifierGetter implements Supplier2 {
    public final MagnifierNode node;
    public final byte kind;

    public MagnifierGetter(MagnifierNode node, byte b) {
        this.kind = b;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        // 0 and 1 map to the first two accessors; any other value falls to the third.
        switch (this.kind) {
            case 0:
                return MagnifierNode.anamorphicBinder(this.node);
            case 1:
                return MagnifierNode.anamorphicBlock(this.node);
            default:
                return MagnifierNode.anamorphicBuffer(this.node);
        }
    }
}
