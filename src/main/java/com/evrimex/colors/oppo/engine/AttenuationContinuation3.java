/*
 * Holds the state of a suspended call to owner.awaitFling: the resumed value, a label word and a
 * DetectorState slot.
 */
package com.evrimex.colors.oppo.engine;

public final class AttenuationContinuation3 extends com.evrimex.colors.oppo.engine.ContinuationEngine {
    public Object result;
    public int label;
    public com.evrimex.colors.oppo.engine.DetectorState state;
    public final com.evrimex.colors.oppo.engine.ScrollFlingCoordinator owner;

    public AttenuationContinuation3(com.evrimex.colors.oppo.engine.ScrollFlingCoordinator receiver, com.evrimex.colors.oppo.engine.ContinuationEngine completion) {
        super(completion);
        this.owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, then passes this object back into
        // awaitFling with a zero argument.
        this.label |= 0x80000000;
        return this.owner.awaitFling(0L, this);
    }
}
