/*
 * Lazy value holder that computes its value on the first get under a lock and returns the stored
 * result afterwards, using a private sentinel to mark the unset state.
 */
package com.evrimex.colors.oppo.engine;

public final class SynchronizedLazy implements ValueSupplier2 {
    public volatile ValueSupplier2 initializer;
    public volatile Object value = SynchronizedLazy.UNINITIALIZED;

    static {
        Object sentinel = new Object();
        UNINITIALIZED = sentinel;
    }
    public static final Object UNINITIALIZED;

    public SynchronizedLazy(ValueSupplier2 initializer) {
        this.initializer = initializer;
    }

    @Override
    public final Object get() {
        Object current = this.value;
        Object uninitialized = SynchronizedLazy.UNINITIALIZED;
        // The fast path reads the volatile value without locking; the lock is taken only while the
        // value is unset.
        if (current == uninitialized) {
            // Double-checked initialization; the initializer is released once used
            Object computed;
            synchronized (this) {
                computed = this.value;
                if (computed == uninitialized) {
                    computed = initializer.get();
                    this.value = computed;
                    // Dropping the initializer lets it be collected; if the initializer throws,
                    // the sentinel and the initializer both stay, so a later call retries.
                    initializer = null;
                }
            }
            return computed;
        }
        return current;
    }
}
