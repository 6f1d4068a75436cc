/*
 * Both fields point to the same EmptyCoroutineContext object, so adding either one to another
 * context gives that other context back unchanged.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Kotlin's EmptyCoroutineContext under the name its Java readers use (INSTANCE, instance): the
 * context with no elements, compared by identity.
 */
public final class EmptyContext2 {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
    public static final EmptyCoroutineContext instance = EmptyCoroutineContext.INSTANCE;

    private EmptyContext2() {
    }
}
