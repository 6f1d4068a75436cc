package com.evrimex.colors.oppo.engine;

public final class SuspendContinuation11 extends ContinuationBase {
    public Object result;
    public int label;
    public final EmittingCollector cell;

    public SuspendContinuation11(EmittingCollector emittingCollector, CallerContinuation callerContinuation) {
        super(callerContinuation);
        this.cell = emittingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so emit continues from its saved
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.cell.emit(null, this);
    }
}
