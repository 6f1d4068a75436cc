/*
 * A continuation object for a suspending function. On resume it stores the result, flags the label
 * and calls the function again with itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class CoroutineResume extends ContinuationImpl {
    public Object result;
    public final Function2 function;
    public int label;

    public CoroutineResume(Function2 function, Continuation context) {
        super(context);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin state-machine convention, so the re-entered
        // function sees a resumption and reuses this object instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke(null, this);
    }
}
