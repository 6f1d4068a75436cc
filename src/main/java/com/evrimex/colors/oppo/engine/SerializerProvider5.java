/*
 * Returns the shared LoginRequestSerializer.INSTANCE as the LoginRequest serializer.
 */
package com.evrimex.colors.oppo.engine;

public final class SerializerProvider5 {

    public final SignalSource<LoginRequest> serializer() {
        return LoginRequestSerializer.INSTANCE;
    }

}
