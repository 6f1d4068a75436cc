/*
 * Hands out the shared serializer singleton for CreateOrderRequest values.
 */
package com.evrimex.colors.oppo.engine;

public final class OrderRequestCodec {

    public final SignalSource<CreateOrderRequest> serializer() {
        return OrderRequestSerializer.INSTANCE;
    }
}
