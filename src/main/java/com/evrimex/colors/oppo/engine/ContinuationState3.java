/*
 * Holds the suspended state of ContinuationDriver.drive and re-enters that method on resume.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationDriver driver;

    public ContinuationState3(ContinuationDriver continuationDriver, ContinuationImpl completion) {
        super(completion);
        this.driver = continuationDriver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, then hands this same object,
        // with the stored result, back to drive.
        this.label |= Integer.MIN_VALUE;
        return this.driver.drive(this);
    }
}
