/*
 * Wraps an overlay view in a Serializable holder so it can be passed where serializable values are
 * required.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;

public final class PacketHolder implements SerializableMarker, Serializable {
    public final OverlayContentView packet;

    public PacketHolder(OverlayContentView inflatedView) {
        this.packet = inflatedView;
    }
}
