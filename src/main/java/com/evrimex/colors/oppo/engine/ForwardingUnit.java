/*
 * Concrete ForwardingContext that hands its coroutine context to the superclass unchanged.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;

public final class ForwardingUnit extends ForwardingContext {
    public ForwardingUnit(CoroutineContext context) {
        super(context);
    }
}
