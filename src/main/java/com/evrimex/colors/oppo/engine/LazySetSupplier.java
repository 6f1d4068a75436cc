/*
 * On the first get(), builds a concurrent set holding each supplier's get() result and then drops
 * the source set. Every call returns an unmodifiable view of the built set.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetSupplier implements ValueSupplier2 {
    public volatile Set anamorphic;
    public volatile Set anamorphicArray;

    @Override // com.evrimex.colors.oppo.engine.ValueSupplier2
    public final Object get() {
        // Volatile read outside the lock, re-checked inside it, so the set is built once even
        // under concurrent calls.
        if (this.anamorphicArray == null) {
            synchronized (this) {
                // anamorphic must be non-null before the first get(), since it is iterated here.
                if (this.anamorphicArray == null) {
                    Set built = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        for (ValueSupplier2 supplier : (Set<ValueSupplier2>) this.anamorphic) {
                            built.add(supplier.get());
                        }
                        // Published only after it is fully filled; anamorphic is then nulled, and
                        // later calls never read it.
                        this.anamorphicArray = built;
                        this.anamorphic = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(this.anamorphicArray);
    }
}
