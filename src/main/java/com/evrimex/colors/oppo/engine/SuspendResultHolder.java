/*
 * Carries the state of a suspended LensFlareEffect call: on resumption it stores the result, sets
 * bit 31 of label while keeping the lower bits, and re-enters driver.resume with itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultHolder extends ContinuationImpl {
    public Object result;
    public int label;
    public final LensFlareEffect driver;

    public SuspendResultHolder(LensFlareEffect driver, ContinuationImpl completion) {
        super(completion);
        this.driver = driver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.driver.resume(this);
    }
}
