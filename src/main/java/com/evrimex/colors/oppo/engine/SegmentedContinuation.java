/*
 * Runs an ordered list of three-argument steps over a value, where any step may suspend and later
 * continue the chain. yieldValue starts a run from the first step. nextStep pushes the caller's
 * continuation onto a stack and calls advance, which invokes steps until one suspends, the list
 * ends or a step throws. Steps move the chain on through resumeWithValue, which replaces the
 * current value and re-enters nextStep. completeStep pops the newest continuation and resumes it
 * with the final value or the failure.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

public final class SegmentedContinuation extends StepContext {
    /**
     * Stack of waiting callers with one slot per step; depth indexes the top slot and is -1 when
     * the stack is empty.
     */
    public final Continuation[] continuations;
    public int depth;
    public int index;
    public Object nextValue;
    public final List functions;
    public final SegmentScope scope;

    public SegmentedContinuation(Object initial, Object context, List functions) {
        super(context);
        initial.getClass();
        context.getClass();
        functions.getClass();
        this.functions = functions;
        this.scope = new SegmentScope(this);
        this.nextValue = initial;
        this.continuations = new Resumable[functions.size()];
        this.depth = -1;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getContext();
    }

    @Override
    public final Object resumeWithValue(Continuation continuation, Object value) {
        value.getClass();
        this.nextValue = value;
        return nextStep(continuation);
    }

    @Override
    public final Object yieldValue(Object value, SuspendFrame frame) {
        // Each run restarts from the first step; with no steps, the value is returned unchanged.
        this.index = 0;
        if (this.functions.size() == 0) {
            return value;
        }
        value.getClass();
        this.nextValue = value;
        // A non-negative depth means a caller is still waiting on an earlier run, so a second
        // start is refused.
        if (this.depth < 0) {
            return nextStep(frame);
        }
        Errors.illegalState("Already started");
        return null;
    }

    @Override
    public final Object getNextValue() {
        return this.nextValue;
    }

    @Override
    public final Object nextStep(Continuation continuation) {
        int index = this.index;
        int size = this.functions.size();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result;
        // When all steps have already run, the current value is returned without touching the
        // stack.
        if (index == size) {
            result = this.nextValue;
        } else {
            continuation.getClass();
            int slot = ++this.depth;
            Continuation[] continuations = this.continuations;
            continuations[slot] = continuation;
            // If every remaining step finishes without suspending, advance returns true. The
            // continuation just pushed is then popped again, so the caller receives the value
            // directly instead of being resumed later.
            if (advance(true)) {
                int depth = this.depth;
                if (depth < 0) {
                    Errors.illegalState("No more continuations to resume");
                    return null;
                }
                this.depth = depth - 1;
                continuations[depth] = null;
                result = this.nextValue;
            } else {
                result = suspended;
            }
        }
        if (result == suspended) {
            continuation.getClass();
        }
        return result;
    }

    public final boolean advance(boolean suspendAtEnd) {
        Object result;
        CoroutineSingletons suspended;
        do {
            int i = this.index;
            List list = this.functions;
            if (i == list.size()) {
                // With suspendAtEnd false, reaching the end resumes the top waiting caller instead
                // of reporting back to nextStep.
                if (!suspendAtEnd) {
                    completeStep(this.nextValue);
                    return false;
                }
                return true;
            }
            this.index = i + 1;
            Function3 step = (Function3) list.get(i);
            try {
                Object value = this.nextValue;
                SegmentScope segmentScope = this.scope;
                step.getClass();
                value.getClass();
                segmentScope.getClass();
                Functions.checkArity(3, step);
                // Only the suspension marker stops the loop. Any other return value is dropped,
                // and the next step runs on the same nextValue.
                result = step.invoke(this, value, segmentScope);
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            } catch (Throwable e) {
                // A throwing step ends the run and resumes the waiting caller with the failure.
                completeStep(ResultKt.createFailure(e));
                return false;
            }
        } while (result != suspended);
        return false;
    }

    public final void completeStep(Object result) {
        int i = this.depth;
        if (i >= 0) {
            Continuation[] continuationArr = this.continuations;
            Continuation continuation = continuationArr[i];
            continuation.getClass();
            continuationArr[this.depth--] = null;
            // The continuation is wrapped by its interceptor, except when the context's
            // interceptor is a DispatchPolicy that reports no dispatch is needed.
            ContextElement element = (ContextElement) continuation.getContext().get(InterceptorKey.INSTANCE);
            if (element instanceof DispatchPolicy) {
                if (((DispatchPolicy) element).isDispatchNeeded(continuation.getContext())) {
                    continuation = InterceptUtils.intercepted(continuation);
                }
            } else {
                continuation = InterceptUtils.intercepted(continuation);
            }
            Throwable exceptionOrNull = ResultExceptions.exceptionOrNull(result);
            if (exceptionOrNull == null) {
                continuation.resumeWith(result);
                return;
            }
            try {
                exceptionOrNull.getCause();
            } catch (Throwable ignored) {
            }
            continuation.resumeWith(ResultKt.createFailure(exceptionOrNull));
            return;
        }
        Errors.illegalState("No more continuations to resume");
    }
}
