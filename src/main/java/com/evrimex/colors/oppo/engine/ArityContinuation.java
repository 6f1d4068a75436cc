/*
 * Kotlin continuation base that also acts as a function object with a fixed arity given at
 * construction.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;

public abstract class ArityContinuation extends ContinuationImpl implements FunctionBase {
    private final int arity;

    public ArityContinuation(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // With no completion the object is rendered as a lambda; otherwise the default
        // continuation text is used.
        return getCompletion() == null ? Reflection.renderLambdaToString(this) : super.toString();
    }
}
