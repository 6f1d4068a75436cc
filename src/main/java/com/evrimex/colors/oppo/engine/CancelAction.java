/*
 * Wraps one of two stored targets as a cancellation handler, chosen by a one-byte kind fixed at
 * construction. Kind 0 treats the target as a function and passes it the cancel cause. Any other
 * kind treats it as a disposable and disposes it.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.DebugStringsKt;

public final class CancelAction implements CancellationHandler {
    public final byte kind;
    public final Object future;

    public CancelAction(Object animator, byte ignoreFlags) {
        this.kind = ignoreFlags;
        this.future = animator;
    }

    @Override
    public final void onCancel(Throwable cause) {
        byte id = this.kind;
        Object future = this.future;
        
        // The cast must match the kind given to the constructor, or a ClassCastException is
        // thrown.
        switch (id) {
            case 0:
                ((UnaryFunction) future).invoke(cause);
                return;
            default:
                ((Disposable3) future).dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        byte id = this.kind;
        Object future = this.future;
        
        switch (id) {
            case 0:
                String l = "CancelHandler.UserSupplied[";
                String afx = DebugStringsKt.getHexAddress(this);
                String simpler = l + ((UnaryFunction) future).getClass().getSimpleName() + "@" + afx + "]";
                return simpler;
            default:
                return "DisposeOnCancel[" + ((Disposable3) future) + "]";
        }
    }
}
