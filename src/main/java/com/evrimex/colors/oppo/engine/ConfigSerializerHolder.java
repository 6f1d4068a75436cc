package com.evrimex.colors.oppo.engine;

public final class ConfigSerializerHolder {
    /**
     * Returns the shared instance; no serializer is created per call.
     */
    public final Serializer<ProductsRequest> serializer() {
        return ProductsRequestSerializer.INSTANCE;
    }
}
