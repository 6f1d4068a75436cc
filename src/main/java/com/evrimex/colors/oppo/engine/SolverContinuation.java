/*
 * Coroutine continuation for SolverOwner.solve that saves each resumed value and re-enters solve
 * with itself, so that solve can continue from the label it stored here.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SolverContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SolverOwner solver;

    public SolverContinuation(SolverOwner solver, Continuation continuation) {
        super(continuation);
        this.solver = solver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saved before re-entry so that solve can read the resumed value from this object.
        this.result = obj;
        // The sign bit marks the continuation as resumed before re-entering the solver
        this.label |= Integer.MIN_VALUE;
        return solver.solve(null, this);
    }
}
