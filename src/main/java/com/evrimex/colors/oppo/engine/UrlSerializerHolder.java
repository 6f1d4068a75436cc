/*
 * Exposes the single UrlSerializer instance as the HttpUrl serializer.
 */
package com.evrimex.colors.oppo.engine;

public final class UrlSerializerHolder {
    public final SignalSource<HttpUrl> serializer() {
        return UrlSerializer.INSTANCE;
    }
}
