/*
 * ArrayListener adapter that passes each onEntry call, with the same state and index, straight to
 * the StateConsumer given at construction.
 */
package com.evrimex.colors.oppo.engine;

public final class DelegatingSink implements ArrayListener {

    public final StateConsumer delegate;

    public DelegatingSink(StateConsumer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEntry(RefCountedState refCountedState, int i) {
        this.delegate.onEntry(refCountedState, i);
    }
}
