/*
 * Coroutine frame for DataStoreModule.drawFrame. It holds the job and the resume label across
 * suspensions.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnitContinuation extends ContinuationImpl {
    public CancellableJob2 job;
    public final DataStoreModule module;
    public Object input;
    public int label;

    public UnitContinuation(DataStoreModule dataStoreModule, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.module = dataStoreModule;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit marks a resumption, so drawFrame continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.module.drawFrame(this);
    }
}
