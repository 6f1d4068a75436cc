/*
 * Selects between two static ScrollableNode calls by a byte tag set at construction, so one
 * Supplier2 type can serve as either no-argument callback over the same node.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.gestures.ScrollableNode;

public final class ScrollDispatcher implements Supplier2 {
    public final byte variant;
    public final ScrollableNode node;

    public ScrollDispatcher(ScrollableNode scrollableNode, byte b) {
        this.variant = b;
        this.node = scrollableNode;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ScrollableNode.anamorphicChannel(this.node);
            // Any tag other than 0 routes to anamorphicCell.
            default:
                return ScrollableNode.anamorphicCell(this.node);
        }
    }
}
