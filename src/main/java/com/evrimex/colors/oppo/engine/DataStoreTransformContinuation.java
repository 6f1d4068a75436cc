/*
 * A continuation frame for DataStoreModule.resolveBinder. It keeps a filter state across a
 * suspension together with the resumed value and the state label, and each resume re-enters
 * resolveBinder with this frame.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataStoreTransformContinuation extends ContinuationImpl {
    /**
     * Saved before suspending so that resolveBinder can use it again after the resume, when the
     * first argument it receives is null.
     */
    public FilterState filter;
    public final DataStoreModule module;
    public Object input;
    public int label;

    public DataStoreTransformContinuation(DataStoreModule dataStoreModule, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.module = dataStoreModule;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept here for resolveBinder to read.
        this.input = obj;
        // The sign bit marks a resume, and resolveBinder receives a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.module.resolveBinder(null, this);
    }
}
