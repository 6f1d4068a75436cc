package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of a suspended request call across its resumption.
 */
public final class ServiceRequestContinuation extends ContinuationImpl {
    public ServiceRequest request;
    public String text;
    public Object value;
    public Object result;
    public int label;
    public final ServiceClient client;

    public ServiceRequestContinuation(ServiceClient client, ContinuationImpl completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters request with this continuation. The high bit set on label marks the re-entry.
        return this.client.request(null, this);
    }
}
