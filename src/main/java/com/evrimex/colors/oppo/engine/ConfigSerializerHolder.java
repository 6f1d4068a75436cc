/*
 * Hands out the shared serializer instance for ProductsRequest values.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerHolder {
    public final KSerializer<ProductsRequest> serializer() {
        return ProductsRequestSerializer.INSTANCE;
    }
}
