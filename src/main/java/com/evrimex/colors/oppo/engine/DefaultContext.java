/*
 * Shared singleton ContextScope whose getCoroutineContext returns EmptyContext2.INSTANCE on every
 * call.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultContext implements ContextScope {

    public static final DefaultContext INSTANCE = new DefaultContext();

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return EmptyContext2.INSTANCE;
    }
}
