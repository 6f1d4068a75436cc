/*
 * Continuation that keeps KeyedIndex.resolve's table, cache, key and count across suspensions and
 * resumes it by calling resolve again.
 */
package com.evrimex.colors.oppo.engine;

import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingLookup extends ContinuationImpl {
    public LookupTable table;
    public KeyedIndex index;
    public LinkedHashMap cache;
    public String key;
    public int count;
    public Object result;
    public int state;
    public final KeyedIndex owner;

    public SuspendingLookup(KeyedIndex owner, LookupCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state, then calls resolve with a null first argument and this
        // continuation, which carries the saved values.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
