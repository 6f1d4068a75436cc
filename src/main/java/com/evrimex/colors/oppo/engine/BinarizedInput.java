/*
 * Wraps the holder in an InputBinding through a TaggedCallback tagged 13, attaches this input to
 * that binding and keeps it; state changes are ignored.
 */
package com.evrimex.colors.oppo.engine;

public final class BinarizedInput extends DispatchedInput {
    public final InputBinding wrapper;

    public BinarizedInput(BackCallbackHolder holder) {
        InputBinding binding = new InputBinding(new TaggedCallback(holder, (byte) 13));
        binding.attach(this);
        this.wrapper = binding;
    }

    @Override // com.evrimex.colors.oppo.engine.DispatchedInput
    public final void onStateChanged(boolean defaultValue) {
    }
}
