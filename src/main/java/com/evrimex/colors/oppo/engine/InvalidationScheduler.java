/*
 * Keeps lists of nodes for invalidation and asks the Compose owner to call invalidateNodes() after
 * it finishes applying changes. scheduleInvalidation registers that listener only while registered
 * is false and then sets it, so repeated calls add no further listeners; nothing shown clears the
 * flag again.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.node.Owner;

public final class InvalidationScheduler {
    public boolean registered;
    public final ObjectList nodes;
    public final ObjectList invalidNodes;
    public final FocusOwnerImpl focusOwner;
    public final Owner owner;

    public InvalidationScheduler(FocusOwnerImpl focusOwner, Owner owner) {
        this.focusOwner = focusOwner;
        this.owner = owner;
        ObjectList defaultList = DefaultSettings.DEFAULT;
        nodes = new ObjectList();
        invalidNodes = new ObjectList();
    }

    public final void scheduleInvalidation() {
        if (!registered) {
            // Bound reference to invalidateNodes(), run once the owner has applied its changes
            BoundMethodReference reference = new BoundMethodReference(0, this, InvalidationScheduler.class,
                    "invalidateNodes", "invalidateNodes()V", 0, (byte) 3);
            owner.registerOnEndApplyChangesListener(reference);
            registered = true;
        }
    }
}
