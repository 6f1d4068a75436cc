/*
 * Abstract base for HTTP responses whose subclasses supply timing, state, body and the originating
 * source; the final toString prints the source request's URL with the state.
 */
package com.evrimex.colors.oppo.engine;

public abstract class AbstractHttpResponse implements HttpMessage, ResponseScope {
    @Override
    public final String toString() {
        return "HttpResponse[" + source().request().getUrl() + ", " + state() + "]";
    }

    public abstract ResponseTracker tracker();

    public abstract GmtDate requestDate();

    public abstract GmtDate responseDate();

    public abstract ResponseState state();

    public abstract BodyContent body();

    public abstract RequestSource source();
}
