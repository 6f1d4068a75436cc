/*
 * A coroutine continuation whose fields hold body's saved locals across suspensions. invokeSuspend
 * stores the resumed result, sets the top bit of state to mark a resumption, and re-enters
 * body.run with this object as its continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine4 extends ContinuationImpl {
    public Callback2 callback;
    public ProcessingStage collector;
    public UnaryFunction detector;
    public int state;
    public Object result;
    public final SuspendTask body;
    public long filter;
    public EngineSession factor;
    public String codec;
    public AutoCloseable closeable;

    public SuspendStateMachine4(SuspendTask body, ContinuationImpl completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.body.run(null, null, null, this);
    }
}
