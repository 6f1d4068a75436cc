/*
 * Bundles a four-argument function with its handle, a new slot and an observable Boolean state
 * that starts false.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.MutableState;

public final class FunctionPatchState implements Sentinel3 {
    public final Function4 function;
    public final PatchStateHandle packet;
    public final StateSlot slot;
    public final MutableState state;

    /**
     * Hands this to its handle before the constructor finishes. The state starts as Boolean.FALSE.
     */
    public FunctionPatchState(final Function4 function) {
        this.function = function;
        // At this point slot and state are still null, so the handle sees null if it reads them
        // while it is being built.
        this.packet = new PatchStateHandle(this);
        this.slot = new StateSlot();
        this.state = StateFactory.create(Boolean.FALSE);
    }
}
