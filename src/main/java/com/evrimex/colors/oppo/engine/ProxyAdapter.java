/*
 * Wraps a ProtoMessage by passing it to MessageBuilder2's constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class ProxyAdapter extends MessageBuilder2 {
    public ProxyAdapter(ProtoMessage message) {
        super(message);
    }
}
