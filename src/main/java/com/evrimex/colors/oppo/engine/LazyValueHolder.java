/*
 * Supplies a value that the given supplier computes once, on first request, behind a synchronized
 * lazy holder; the composition-local map argument is ignored.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.CompositionLocalMap;

public final class LazyValueHolder implements ValueProvider {
    public final kotlin.Lazy lazyValue;

    public LazyValueHolder(Supplier2 supplier) {
        this.lazyValue = EngineUtils.createLazy(ThreadSafetyMode.SYNCHRONIZED, supplier);
    }

    @Override
    public final Object getValue(CompositionLocalMap arrangementState) {
        return this.lazyValue.getValue();
    }
}
