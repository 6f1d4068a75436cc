/*
 * Single shared coroutine-context key instance with no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class NoOpCallback2 implements kotlin.coroutines.CoroutineContext.Key {

    public static final NoOpCallback2 INSTANCE = new NoOpCallback2();
}
