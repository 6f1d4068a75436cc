/*
 * Reacts to integer state codes from StateEvents. Code 3 sets the settled flag to true. Code 4
 * launches a BlockHelper job over the controller and items in the given scope, guarded by the
 * launched flag. Every other code is ignored.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class ItemPrefetchObserver implements StateEvents.Listener {
    public final CursorController controller;
    public final CoroutineScope scope;
    public final ValueSetter settled;
    public final ValueSetter launched;
    public final List items;

    public ItemPrefetchObserver(CursorController controller, CoroutineScope scope, ValueSetter settled, ValueSetter launched, List items) {
        this.controller = controller;
        this.scope = scope;
        this.settled = settled;
        this.launched = launched;
        this.items = items;
    }

    @Override
    public final void onStateChanged(int state) {
        switch(state) {
            case 3: {
                this.settled.setValue(Boolean.TRUE);
                return;
            }
            case 4: {
                // Launch only once, and only while the controller's tracker is idle.
                if(!((Boolean)this.launched.getValue()).booleanValue() && !this.controller.tracker.isBusy()) {
                    // The flag is set before launching, so a later code 4 finds it true and does
                    // not launch again. The launched setter must already hold a non-null Boolean,
                    // or the unboxing above fails.
                    this.launched.setValue(Boolean.TRUE);
                    BlockHelper blockHelper = new BlockHelper(this.controller, this.items, null, (byte)11);
                    ScopeLaunchers.launch(this.scope, null, null, blockHelper, 3);
                }
            }
        }
    }
}
