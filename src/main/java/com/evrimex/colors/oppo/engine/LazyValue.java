/*
 * Computes its value on first access through a supplier and caches it. It uses a sentinel instead
 * of null, so a null result still counts as initialized.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.UNINITIALIZED_VALUE;
import java.io.Serializable;

public final class LazyValue implements kotlin.Lazy, Serializable {
    public Supplier2 initializer;
    public Object value;

    public LazyValue(Supplier2 initializer) {
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override // com.evrimex.colors.oppo.engine.LazyRef
    public final boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        // toString never triggers the initializer; before first access it returns a fixed message.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    @Override // com.evrimex.colors.oppo.engine.LazyRef
    public final Object getValue() {
        Object obj = this.value;
        UNINITIALIZED_VALUE uninitializedMarker = UNINITIALIZED_VALUE.INSTANCE;
        if (obj == uninitializedMarker) {
            Supplier2 supplier2 = this.initializer;
            supplier2.getClass();
            // If invoke throws, neither field is updated, so the next getValue call runs the
            // supplier again.
            Object invoke = supplier2.invoke();
            this.value = invoke;
            // The supplier is dropped once a value is cached, since later calls return the stored
            // value.
            this.initializer = null;
            return invoke;
        }
        return obj;
    }
}
