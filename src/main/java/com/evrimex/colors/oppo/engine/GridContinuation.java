/*
 * Holds the saved locals of a suspended GridSource.loadGrid call between resumptions. When the
 * coroutine resumes, invokeSuspend stores the incoming result, flags the state and calls loadGrid
 * again with this continuation, so loadGrid can read back its saved fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GridContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Resume point of the suspended call; invokeSuspend sets its sign bit.
     */
    public int state;
    public int engine;
    public PendingPacket detector;
    public PendingStage collector;
    public String codec;
    public long estimator;
    public final GridSource filter;

    public GridContinuation(GridSource source, ContinuationImpl continuation) {
        super(continuation);
        this.filter = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags that the suspended call is being resumed.
        this.state |= Integer.MIN_VALUE;
        return this.filter.loadGrid(null, 0, 0L, null, null, this);
    }
}
