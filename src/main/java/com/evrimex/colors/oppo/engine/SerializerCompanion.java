/*
 * Supplies HslStateSerializer.INSTANCE as the ShapeTable serializer on every call.
 */
package com.evrimex.colors.oppo.engine;

public final class SerializerCompanion {
    public final SignalSource<ShapeTable> serializer() {
        return HslStateSerializer.INSTANCE;
    }
}
