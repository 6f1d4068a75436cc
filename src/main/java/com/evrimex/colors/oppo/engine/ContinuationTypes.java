/*
 * Holds a shared ClassRequest for the experimental coroutines Continuation class name.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ContinuationTypes {
    public static final ClassRequest continuation = new ClassRequest("kotlin.coroutines.experimental.Continuation");
}
