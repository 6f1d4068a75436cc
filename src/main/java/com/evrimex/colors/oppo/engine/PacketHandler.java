/*
 * Wraps a TypeConstructorSpec and a list as a one-argument lambda whose invoke calls
 * spec.handlePacket and returns null.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class PacketHandler implements com.evrimex.colors.oppo.engine.UnaryLambda {
    public final com.evrimex.colors.oppo.engine.TypeConstructorSpec spec;
    public final List items;
    public final byte kind;

    /**
     * The offset and flag arguments are not stored. This constructor sets kind to 0.
     */
    public PacketHandler(com.evrimex.colors.oppo.engine.OffsetScope offset, com.evrimex.colors.oppo.engine.TypeConstructorSpec spec, List items, boolean flag) {
        this.kind = 0;
        this.spec = spec;
        this.items = items;
    }

    /**
     * Sets kind to 1. The wavelet, offset and flag arguments are not stored.
     */
    public PacketHandler(com.evrimex.colors.oppo.engine.WaveletCompanion wavelet, com.evrimex.colors.oppo.engine.OffsetScope offset, com.evrimex.colors.oppo.engine.TypeConstructorSpec spec, List items, boolean flag) {
        this.kind = 1;
        this.spec = spec;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        // Both branches make the same call, so kind does not change the outcome. Neither the value
        // argument nor items is read here.
        switch (kind) {
            case 0:
                this.spec.handlePacket();
                break;
            default:
                this.spec.handlePacket();
                break;
        }
        return null;
    }
}
