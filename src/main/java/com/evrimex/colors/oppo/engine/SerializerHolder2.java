/*
 * Supplies the shared ProductSerializer instance as the serializer for Product.
 */
package com.evrimex.colors.oppo.engine;

public final class SerializerHolder2 {
    public final SignalSource<Product> serializer() {
        return ProductSerializer.INSTANCE;
    }
}
