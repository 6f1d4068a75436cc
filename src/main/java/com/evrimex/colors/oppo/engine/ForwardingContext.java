/*
 * Wraps a coroutine context and forwards lookups, folding and hashing to it. The plus and minusKey
 * methods build the combined context from the delegate and return it in a new WrappedContext. Both
 * methods compare the grid element stored under GridElementKey before and after the change. If a
 * TrackedGridElement is dropped or replaced, its state is set to 0. The wrapped context is fixed
 * at construction.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public abstract class ForwardingContext implements CoroutineContext {
    public final CoroutineContext delegate;

    public ForwardingContext(CoroutineContext executionContext) {
        this.delegate = executionContext;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares obj with the delegate rather than with this wrapper, so the result depends on
        // the wrapped context alone.
        return ObjectUtils.areEqual(this.delegate, obj);
    }

    @Override
    public final Element get(Key key) {
        return this.delegate.get(key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override // com.evrimex.colors.oppo.engine.CoroutineContext
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override // com.evrimex.colors.oppo.engine.CoroutineContext
    public final CoroutineContext minusKey(Key key) {
        CoroutineContext minusKey = this.delegate.minusKey(key);
        IntrinsicMeasurePolicy policy = coil3.compose.internal.anamorphicArray.anamorphic;
        GridElementKey gridKey = GridElementKey.instance;
        // get goes through this wrapper, so this reads the delegate's element before the change,
        // while next is read from the combined result.
        Element current = get(gridKey);
        GridElement oldGrid = current instanceof GridElement ? (GridElement) current : null;
        Element next = minusKey.get(gridKey);
        GridElement newGrid = next instanceof GridElement ? (GridElement) next : null;
        // Reset the grid element that is no longer part of the resulting context.
        if (oldGrid instanceof TrackedGridElement && oldGrid != newGrid) {
            ((TrackedGridElement) oldGrid).state = 0;
        }
        // Wrapping the result again means later plus or minusKey calls on it run the same grid
        // check.
        return new WrappedContext(minusKey);
    }

    @Override // com.evrimex.colors.oppo.engine.CoroutineContext
    public final CoroutineContext plus(CoroutineContext executionContext) {
        CoroutineContext plus = this.delegate.plus(executionContext);
        IntrinsicMeasurePolicy policy = coil3.compose.internal.anamorphicArray.anamorphic;
        GridElementKey gridKey = GridElementKey.instance;
        Element current = get(gridKey);
        GridElement oldGrid = current instanceof GridElement ? (GridElement) current : null;
        Element next = plus.get(gridKey);
        GridElement newGrid = next instanceof GridElement ? (GridElement) next : null;
        // Reset the grid element that is no longer part of the resulting context.
        if (oldGrid instanceof TrackedGridElement && oldGrid != newGrid) {
            ((TrackedGridElement) oldGrid).state = 0;
        }
        return new WrappedContext(plus);
    }

    public String toString() {
        return "ForwardingCoroutineContext(delegate=" + this.delegate + ')';
    }
}
