/*
 * Publishes one static CoroutineContext, set once when the class loads to the dispatcher held by
 * DispatcherHolder.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class Defaults2 {
    public static final CoroutineContext context;

    static {
        CoroutineDispatcher dispatchers = CoroutineDispatchers.DEFAULT;
        context = DispatcherHolder.dispatcher;
    }
}
