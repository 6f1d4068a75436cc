/*
 * Pairs a ReceiveContentNode with a ContentReceiveScope that is given a reference to this wrapper.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.content.ReceiveContentNode;

public final class ReceiveContentWrapper extends ContentWrapperBase {
    public final ReceiveContentNode node;
    public final ContentReceiveScope scope;

    public ReceiveContentWrapper(ReceiveContentNode receiveContentNode) {
        this.node = receiveContentNode;
        // node is assigned before the scope receives this wrapper.
        this.scope = new ContentReceiveScope(this);
    }
}
