/*
 * Resumption step for PresetRepository.load. It stores the resumed result, sets the sign bit of
 * state, and calls load again with a null first argument and itself as the continuation. The
 * repository is fixed at construction.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PresetRepositoryContinuation extends ContinuationImpl {

    public final PresetRepository repository;
    public int state;
    public Object result;

    public PresetRepositoryContinuation(PresetRepository presetRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = presetRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= -2147483648;
        return this.repository.load(null, this);
    }
}
