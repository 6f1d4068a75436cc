/*
 * Suspension frame for PatchLoader.load: it keeps two float weights, the delivered result and a
 * state label, and re-enters load with itself on resume.
 */
package com.evrimex.colors.oppo.engine;

public final class PatchLoaderContinuation extends SuspendStep {
    public float weightA;
    public float weightB;
    public Object result;
    public final PatchLoader patch;
    /**
     * After a resume the sign bit is set, e.g. state 1 reads -2147483647.
     */
    public int state;

    public PatchLoaderContinuation(PatchLoader patchLoader, SuspendStep suspendStep) {
        super(suspendStep);
        this.patch = patchLoader;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The result is stored and the top bit of state is set before load is re-entered with this
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return patch.load(null, this);
    }
}
