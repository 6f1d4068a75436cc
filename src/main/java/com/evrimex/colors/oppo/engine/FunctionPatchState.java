package com.evrimex.colors.oppo.engine;

public final class FunctionPatchState implements Sentinel3 {
    public final QuadFunction function;
    public final PatchStateHandle packet;
    public final StateSlot slot;
    public final ParcelableMutableState state;

    /**
     * Hands this to its handle before the constructor finishes. The state starts as Boolean.FALSE.
     */
    public FunctionPatchState(final QuadFunction function) {
        this.function = function;
        this.packet = new PatchStateHandle(this);
        this.slot = new StateSlot();
        this.state = StateFactory.create(Boolean.FALSE);
    }
}
