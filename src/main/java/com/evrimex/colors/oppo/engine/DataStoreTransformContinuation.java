package com.evrimex.colors.oppo.engine;

public final class DataStoreTransformContinuation extends ContinuationBase {
    public FilterState filter;
    public final DataStoreModule module;
    public Object input;
    public int label;

    public DataStoreTransformContinuation(DataStoreModule dataStoreModule, ContinuationBase continuationBase) {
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
