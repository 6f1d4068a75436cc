/*
 * Calls the delegate once and serves the cached value to every later get(), across threads.
 * Double-checked locking on a private lock keeps it to a single delegate call. Only the delegate
 * survives serialization.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;

public final class 	MemoizingSupplier implements ValueProvider5, Serializable {
    public final ValueProvider5 delegate;
    /**
     * Written after value, and volatile, so a thread whose unlocked check reads true also sees the
     * cached value.
     */
    public transient volatile boolean initialized;
    public final transient Object lock = new Object();
    public transient Object value;

    public MemoizingSupplier(ValueProvider5 supplier) {
        this.delegate = supplier;
    }

    /**
     * The lock, flag and value are transient and come back empty after deserialization. A fresh
     * instance is built from the delegate instead, and it recomputes on its first get().
     */
    private Object readResolve() {
        return new MemoizingSupplier(this.delegate);
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this.lock) {
                if (!this.initialized) {
                    Object object = this.delegate.get();

                    this.value = object;
                    this.initialized = true;
                    return object;
                }
            }
        }

        return this.value;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");

        StringBuilder append = sb.append(this.initialized ? "<supplier that returned " + this.value + ">" : (Object) this.delegate);
        append.append(")");

        return sb.toString();
    }
}
