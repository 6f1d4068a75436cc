/*
 * Implements fold, get, minus and plus for a context made of one element, with
 * DispatcherIo.INSTANCE serving as the empty context.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class FactorUtils {
    public static Object foldEntry(CoroutineContext.Element element, Object initial, Function2 operation) {
        operation.getClass();
        return operation.invoke(initial, element);
    }

    public static CoroutineContext.Element getEntry(CoroutineContext.Element element, CoroutineContext.Key key) {
        key.getClass();
        if (Intrinsics.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    public static CoroutineContext minusEntry(CoroutineContext.Element element, CoroutineContext.Key key) {
        key.getClass();
        // Removing the element's own key leaves the empty context; any other key leaves the
        // element as it is.
        return Intrinsics.areEqual(element.getKey(), key) ? DispatcherIo.INSTANCE : element;
    }

    public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
        context.getClass();
        // Adding the empty context returns the element itself; any other context is folded onto
        // the element with operation kind 4.
        if (context == DispatcherIo.INSTANCE) {
            return element;
        }
        return (CoroutineContext) context.fold(element, new FoldOperation((byte) 4));
    }
}
