/*
 * Wraps an HTTP request and an already read response body so that the session reports its body as
 * buffered. The request is forwarded through ForwardingRequest, and the response is served from
 * the supplied byte array.
 */
package com.evrimex.colors.oppo.engine;

public final class AttenuatedSession extends CodecSpec {
    public final boolean bodyBuffered;

    public AttenuatedSession(HttpClient httpClient, HttpRequest httpRequest, AbstractHttpResponse abstractHttpResponse, byte[] bArr) {
        super(httpClient);
        request = new ForwardingRequest(this, httpRequest);
        response = new BufferedResponse(this, bArr, abstractHttpResponse);
        // Runs only after request and response are assigned; if it throws, no session is
        // constructed and the flag is never set.
        ComposeUtils2.checkContentLength(OffsetKt.getContentLength(abstractHttpResponse), bArr.length, httpRequest.getMethod());
        this.bodyBuffered = true;
    }

    @Override
    // com.evrimex.colors.oppo.engine.CodecSpec
    public final boolean isBodyBuffered() {
        return this.bodyBuffered;
    }
}
