/*
 * A four-argument function that combines three boxed booleans. invoke unboxes them, stores them in
 * a fresh continuation of arity 4 and runs invokeSuspend on it at once. The flag values are read
 * before the result check.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

public final class FlagCombiningContinuation extends ArityContinuation implements Function4 {
    public boolean thirdFlag;
    public boolean firstFlag;
    public boolean secondFlag;

    public FlagCombiningContinuation(int index, Continuation completion) {
        super(index, completion);
    }

    // True only when the first flag is set and the other two are not
    @Override
    final public Object invokeSuspend(Object result) {
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        boolean thirdFlag = this.thirdFlag;
        // If the result holds a failure, it is rethrown here, before any value is returned.
        ResultKt.throwOnFailure(result);
        return (firstFlag && !secondFlag && !thirdFlag);
    }

    @Override
    final public Object invoke(Object firstFlag, Object secondFlag, Object thirdFlag, Object spec) {
        // A non-Boolean argument throws ClassCastException, and a null one throws
        // NullPointerException on unboxing.
        boolean first = (Boolean) firstFlag;
        boolean second = (Boolean) secondFlag;
        boolean third = (Boolean) thirdFlag;
        Continuation completion = (Continuation) spec;
        // Each call gets its own instance, so flags from separate calls never share state, and
        // spec becomes its completion.
        FlagCombiningContinuation continuation = new FlagCombiningContinuation(4, completion);
        continuation.firstFlag = first;
        continuation.secondFlag = second;
        continuation.thirdFlag = third;
        return continuation.invokeSuspend(UnitValue.INSTANCE);
    }
}
