/*
 * Keeps the suspended state of one SuspendTask run between resumptions. The interaction, store,
 * iterator and state fields hold its progress, and invokeSuspend stores the resumed value, sets
 * the top bit of state, and calls run again with itself.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.foundation.interaction.Interaction;

public final class PointContinuation extends ContinuationImpl {
    public final SuspendTask point;
    public Interaction token;
    public StoreHolder store;
    public Iterator iterator;
    public Object value;
    public int state;

    public PointContinuation(SuspendTask point, Continuation completion) {
        super(completion);
        this.point = point;
    }

    @Override  // com.evrimex.colors.oppo.engine.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= 0x80000000;
        return this.point.run(null, this);
    }
}
