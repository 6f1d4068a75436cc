/*
 * Wraps an OverlayPacket; the menu argument is accepted but not kept.
 */
package com.evrimex.colors.oppo.engine;

public final class OverlayEntry {
    public final OverlayPacket packet;

    public OverlayEntry(OverlayMenu overlayMenu, OverlayPacket packet) {
        this.packet= packet;
    }
}
