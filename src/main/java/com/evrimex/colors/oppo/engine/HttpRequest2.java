/*
 * Builds a read-only request from an HttpRequestBuilder. The method and attributes are taken from
 * the builder, the URL is built once at construction, and the headers are wrapped from the header
 * builder's map.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;

public final class HttpRequest2 implements HttpRequest {
    public final TextHolder2 method;
    public final HttpUrl url;
    public final RequestAttributeMap attributes;
    public final Headers2 headers;

    public HttpRequest2(HttpRequestBuilder builder) {
        this.method = builder.method;
        this.url = builder.urlBuilder.build();
        this.attributes = builder.attributes;
        HeadersBuilder headersBuilder = builder.headersBuilder;
        // The header builder's map is passed to Headers2 together with the flag true.
        this.headers = new Headers2((Map) headersBuilder.map, true);
    }

    @Override
    public final ColorSource getHeaders() {
        return headers;
    }

    @Override
    public final CodecSpec getBody() {
        // This type has no body, so every call to getBody throws IllegalStateException.
        throw new IllegalStateException("Call is not initialized");
    }

    @Override
    public final RequestAttributes getAttributes() {
        return attributes;
    }

    @Override
    public final TextHolder2 getMethod() {
        return method;
    }

    @Override
    public final HttpUrl getUrl() {
        return url;
    }
}
