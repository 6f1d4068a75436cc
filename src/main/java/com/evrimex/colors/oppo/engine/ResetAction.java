/*
 * A no-argument action chosen by its byte mode: mode 0 toggles the source selection between none
 * and all items, any other mode sets the source status to idle, and both return Unit.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ResetAction implements Supplier2 {
    public final byte mode;
    public final ImageSource source;

    public ResetAction(ImageSource source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        UnitValue unit = UnitValue.Unit;
        ImageSource source = this.source;
        switch (mode) {
            case 0:
                {
                    SnapshotStateList selection = source.selection;
                    // Toggles between selecting nothing and selecting every item.
                    if (selection.size() == source.itemCount()) {
                        selection.clear();
                    } else {
                        selection.clear();
                        // Clearing first means no earlier partial selection is left among the
                        // copied indexes.
                        CollectionUtils.copyInto(MathUtils.range(0, source.itemCount()),
                                selection);
                    }
                    return unit;
                }
            default:
                {
                    CoroutineStatus idle = CoroutineStatus.IdleState;
                    source.status.setValue(idle);
                    return unit;
                }
        }
    }
}
