/*
 * Release hook that, while active, finishes a pending drag by launching an effect on the given
 * scope. It then runs the dispose callback and marks itself inactive.
 */
package com.evrimex.colors.oppo.engine;

public final class ObservedStateDisposable implements Releasable {
    public final Supplier2 onDispose;
    public final ValueSetter isActive;
    public final ValueSetter dragStateHolder;
    public final SignalSource scope;

    public ObservedStateDisposable(
            Supplier2 onDispose,
            ValueSetter isActive,
            ValueSetter dragStateHolder,
            SignalSource scope) {
        this.onDispose = onDispose;
        this.isActive = isActive;
        this.dragStateHolder = dragStateHolder;
        this.scope = scope;
    }

    @Override
    public final void dispose() {
        // Does nothing once isActive is false, so every dispose call after a completed one is a
        // no-op.
        if ((Boolean) this.isActive.getValue()) {
            DragState dragState = (DragState) this.dragStateHolder.getValue();
            if (dragState != null) {
                EffectContinuation2 effectContinuation2 = new EffectContinuation2(dragState, null, (byte) 0);
                SignalSource signalSource = this.scope;
                Launcher.launch(signalSource, null, null, effectContinuation2, 3);
            }
            // isActive is read again after the launch, so onDispose runs only if the flag is still
            // true at that point. The flag is cleared either way.
            if ((Boolean) this.isActive.getValue())
                this.onDispose.invoke();
            this.isActive.setValue(Boolean.FALSE);
        }
    }
}
