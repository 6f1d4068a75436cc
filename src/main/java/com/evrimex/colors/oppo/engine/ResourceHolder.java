/*
 * Bundles a key, a value, three Function3 handlers and a continuation for one resource in a
 * ResourceScope, plus a mutable handle and slot. dispose releases whatever handle holds at that
 * moment: a RefCountedState is released by slot and scope id, and a Disposable3 is disposed. A
 * null handle or any other object is left alone.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function3;

public final class ResourceHolder {
    public final ArityContinuation continuation;
    public final Function3 endHandler;
    public final Function3 startHandler;
    public final Function3 updateHandler;
    public final Object key;
    public final Object value;
    public final ResourceScope scope;
    public Object handle;
    public int slot;

    public ResourceHolder(ResourceScope scope, Object key, Function3 startHandler, Function3 updateHandler, Object value, ArityContinuation continuation, Function3 endHandler) {
        this.scope = scope;
        this.key = key;
        this.startHandler = startHandler;
        this.updateHandler = updateHandler;
        this.value = value;
        this.continuation = continuation;
        this.endHandler = endHandler;
        // -1 means no slot has been assigned, and it is passed as-is to release if the handle is a
        // RefCountedState.
        this.slot = -1;
    }

    public final void dispose() {
        Object obj = this.handle;
        if (obj instanceof RefCountedState) {
            ((RefCountedState) obj).release(this.slot, this.scope.id);
            return;
        }
        Disposable3 disposable3 = obj instanceof Disposable3 ? (Disposable3) obj : null;
        if (disposable3 != null) {
            disposable3.dispose();
        }
    }
}
