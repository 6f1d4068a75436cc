/*
 * Wraps another Deadline and passes every query, setter and throwIfReached call straight to it,
 * returning whatever the delegate returns rather than this wrapper. Because delegate is a public
 * mutable field, replacing it redirects all later calls to the new deadline.
 */
package com.evrimex.colors.oppo.engine;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Deadline {
    public Deadline delegate;
    
    public ForwardingTimeout(Deadline deadline) {
        delegate = deadline;
    }
    
    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }
    
    @Override
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }
    
    @Override
    public final Deadline timeout(long timeout, TimeUnit unit) {
        return this.delegate.timeout(timeout, unit);
    }
    
    @Override
    public final Deadline deadline(long deadlineNanoTime) {
        return this.delegate.deadline(deadlineNanoTime);
    }
    
    @Override
    public final Deadline clearDeadline() {
        return this.delegate.clearDeadline();
    }
    
    @Override
    public final Deadline clearTimeout() {
        return this.delegate.clearTimeout();
    }
    
    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }
}
