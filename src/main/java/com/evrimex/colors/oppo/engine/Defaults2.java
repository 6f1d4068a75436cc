package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;

public abstract class Defaults2 {
    public static final CoroutineContext context;

    static {
        DispatcherBase dispatchers = CoroutineDispatchers.DEFAULT;
        // Captured once at class load and shared by all readers.
        context = DispatcherHolder.dispatcher;
    }
}
