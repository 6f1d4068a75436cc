/*
 * Lazy holder for Kotlin's Lazy: the first getValue runs the supplier and publishes its result
 * with a compare-and-swap on the value field through Unsafe. Several threads may run the supplier
 * at once, but only one result is kept and every caller then gets that same value. The field
 * offset is resolved once at class load, and the supplier reference is cleared after a successful
 * publish.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.Lazy;
import java.io.Serializable;

public final class SafeLazy implements Lazy, Serializable {
    public static final Placeholder2 Companion = new Placeholder2();
    public static final long valueOffset;
    public volatile Supplier2 initializer;
    public volatile Object attenuateCollector;

    public SafeLazy(Supplier2 initializer) {
        this.initializer = initializer;
        this.attenuateCollector = UNINITIALIZED_VALUE.INSTANCE;
    }

    static {
        try {
            // The offset is looked up by field name, so renaming attenuateCollector makes class
            // initialization fail; any failure is rethrown unchecked.
            valueOffset = UnsafeAccess.UNSAFE.objectFieldOffset(SafeLazy.class.getDeclaredField("attenuateCollector"));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * The unchecked generic cast lets a checked exception leave the static block without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable exception) throws T {
        throw (T)exception;
    }

    @Override
    public final Object getValue() {
        Object obj = this.attenuateCollector;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if (obj != uninitialized) {
            return obj;
        }
        // The initializer is null once another thread has published, and the value field then
        // already holds the result.
        Supplier2 initializer = this.initializer;
        if (initializer != null) {
            Object invoke = initializer.invoke();
            // Only the first computed value is published; later ones are discarded
            do {
                if (UnsafeAccess.UNSAFE.compareAndSwapObject(this, valueOffset, uninitialized, invoke)) {
                    this.initializer = null;
                    return invoke;
                }
            } while (UnsafeAccess.UNSAFE.getObjectVolatile(this, valueOffset) == uninitialized);
        }
        return this.attenuateCollector;
    }

    @Override
    public final boolean isInitialized() {
        return this.attenuateCollector != UNINITIALIZED_VALUE.INSTANCE;
    }

    public final String toString() {
        // Reports the value only when already set, so printing never triggers the supplier.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
