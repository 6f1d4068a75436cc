/*
 * Returns the shared RedeemReplySerializer instance as the serializer for ReviewState.
 */
package com.evrimex.colors.oppo.engine;

public final class SerializerHolder9 {
    public final SignalSource<ReviewState> serializer() {
        return RedeemReplySerializer.INSTANCE;
    }
}
