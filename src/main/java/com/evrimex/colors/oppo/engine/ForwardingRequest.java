/*
 * ClientRequest wrapper that answers getSpec with the session it was given and forwards every
 * other accessor to the wrapped request. The constructor takes the session first and the request
 * second, the reverse of the field order.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;

public final class ForwardingRequest implements ClientRequest {
    public final ClientRequest delegate;
    public final AttenuatedSession session;

    public ForwardingRequest(AttenuatedSession session, ClientRequest request) {
        this.delegate = request;
        this.session = session;
    }

    @Override
    public final ColorSource getSource() {
        return this.delegate.getSource();
    }

    @Override
    public final CodecSpec getSpec() {
        // The wrapped request's own spec is never consulted.
        return this.session;
    }

    @Override
    public final AttributeStore getAttributes() {
        return this.delegate.getAttributes();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }

    @Override
    public final RequestFormat getMethod() {
        return this.delegate.getMethod();
    }

    @Override
    public final RequestUrl getUrl() {
        return this.delegate.getUrl();
    }
}
