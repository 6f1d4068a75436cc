/*
 * Runnable that drains one indexed entry of its owner and then dispatches a fixed request to the
 * owner's scope controller. The index is chosen at construction, and the boolean argument is
 * ignored.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.CoroutineScope;

public final class DeferredTask implements Runnable {
    public final OwnerRef2 owner;
    public final int index;

    public DeferredTask(OwnerRef2 owner, int i, boolean ignored) {
        this.owner = owner;
        this.index = i;
    }

    @Override
    public final void run() {
        OwnerRef2 owner = this.owner;
        // The scope is read before draining. The cast further down throws ClassCastException if
        // the scope is not a ScopeController.
        CoroutineScope scope = owner.scope;
        // The index must lie inside owners, or an ArrayIndexOutOfBoundsException is thrown before
        // anything is dispatched.
        owner.owners[this.index].drain();
        ScopeController controller = (ScopeController) scope;
        controller.dispatch(controller.target(), 1033, new Assertions((byte) 16));
    }
}
