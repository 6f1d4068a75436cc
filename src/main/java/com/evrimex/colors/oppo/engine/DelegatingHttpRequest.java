/*
 * Forwards the URL, method, attributes, source and coroutine context to the wrapped request on
 * every call. getResponseDecoder instead returns the decoder that was passed in.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;

/**
 * Request that forwards to another request but reports its own response decoder.
 */
public final class DelegatingHttpRequest implements HttpRequest {
    public final HttpRequest request;

    public final ConfigResponseDecoder responseDecoder;

    @Override
    public final HttpUrl getUrl() {
        return request.getUrl();
    }

    @Override
    public final TextHolder2 getMethod() {
        return request.getMethod();
    }

    @Override
    public final RequestAttributes getAttributes() {
        return request.getAttributes();
    }

    @Override
    public final ColorSource getSource() {
        return request.getSource();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return request.getCoroutineContext();
    }

    /**
     * The arguments are stored without checks, so a null request fails only when a forwarded
     * getter is first called.
     */
    public DelegatingHttpRequest(
            ConfigResponseDecoder responseDecoder,
            HttpRequest request
    ) {
        this.request = request;
        this.responseDecoder = responseDecoder;
    }

    @Override
    public final CodecSpec getResponseDecoder() {
        return responseDecoder;
    }
}
