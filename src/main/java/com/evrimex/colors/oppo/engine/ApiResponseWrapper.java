/*
 * Wraps an existing AbstractHttpResponse. The cell, date, expiry and raw HttpResponse are read
 * from the wrapped response on each call. The source, decoder and transformed view come from the
 * values given to the constructor. The coroutine context is copied from the wrapped response once,
 * when the wrapper is built.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;

/**
 * Response that forwards to another response but has its own decoder, source and transform.
 */
public final class ApiResponseWrapper extends AbstractHttpResponse {
    public final ConfigResponseDecoder responseDecoder;

    public final AbstractHttpResponse response;

    public final ResponseTransform transform;

    public final ColorSource source;

    public final CoroutineContext context;

    @Override
    public final ColorSource getSource() {
        return source;
    }

    @Override
    public final TransformedResponse getTransformed() {
        // Runs the transform on the wrapped response on every call and keeps no result. The cast
        // throws ClassCastException if the transform returns anything but a TransformedResponse.
        return (TransformedResponse) transform.invoke(response);
    }

    @Override
    public final ResponseCell getCell() {
        return response.getCell();
    }

    @Override
    public final GmtDate getDate() {
        return response.getDate();
    }

    @Override
    public final GmtDate getExpires() {
        return response.getExpires();
    }

    @Override
    public final HttpResponse getHttpResponse() {
        return response.getHttpResponse();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    public ApiResponseWrapper(
            ConfigResponseDecoder decoder,
            AbstractHttpResponse response,
            ResponseTransform transform,
            ColorSource configColors
    ) {
        this.responseDecoder = decoder;
        this.response = response;
        this.transform = transform;
        this.source = configColors;
        // The context is captured once here rather than forwarded on each call, and response must
        // be non-null at this point.
        this.context = response.getCoroutineContext();
    }

    @Override
    public final CodecSpec getResponseDecoder() {
        return responseDecoder;
    }
}
