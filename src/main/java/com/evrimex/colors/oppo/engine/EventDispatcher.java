/*
 * Keeps a snapshot list of interactions that are in progress by consuming a flow of interaction
 * events. Each start event is appended, and each end, cancel or stop event removes the start
 * object it carries. The mode byte is fixed at construction and picks which event kinds are
 * tracked. Modes 0, 1 and 2 follow the same rules, mode 3 ignores ActiveToken and InactiveToken,
 * and any other mode ignores the drag events. Because the list is a SnapshotStateList, anything
 * reading it during composition sees each change.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.flow.FlowCollector;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.interaction.Interaction;

public final class EventDispatcher implements FlowCollector {
    /**
     * Selects the branch of emit; any value other than 0 to 3 takes the default branch.
     */
    public final byte mode;
    /**
     * Supplied by the caller and mutated in place, so every holder of the same list sees the
     * additions and removals.
     */
    public final SnapshotStateList set;

    public EventDispatcher(SnapshotStateList set, byte mode) {
        this.mode = mode;
        this.set = set;
    }

    @Override
    public final Object emit(Object obj, EmitContinuation continuation) {
        byte mode = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        SnapshotStateList set = this.set;
        switch (mode) {
            case 0:
                // End events remove by the start object they carry, using List.remove(Object).
                // That call drops the first equal element and does nothing if that start was never
                // added or was already removed.
                Interaction token0 = (Interaction) obj;
                if (token0 instanceof ActiveToken) {
                    // Start events are appended, so the newest tracked interaction is always the
                    // last element. A start emitted twice appears twice and needs two matching
                    // ends to clear.
                    set.add(token0);
                } else if (token0 instanceof InactiveToken) {
                    set.remove(((InactiveToken) token0).start);
                } else if (token0 instanceof EnterToken) {
                    set.add(token0);
                } else if (token0 instanceof ExitToken) {
                    set.remove(((ExitToken) token0).start);
                } else if (token0 instanceof PressInteraction.Press) {
                    set.add(token0);
                } else if (token0 instanceof DelegatingHolder) {
                    set.remove(((DelegatingHolder) token0).start);
                } else if (token0 instanceof CancelledHolder) {
                    set.remove(((CancelledHolder) token0).start);
                } else if (token0 instanceof DragState) {
                    set.add(token0);
                } else if (token0 instanceof DragStop) {
                    set.remove(((DragStop) token0).start);
                } else if (token0 instanceof DragCancel) {
                    set.remove(((DragCancel) token0).start);
                }
                break;
            case 1:
                Interaction token1 = (Interaction) obj;
                if (token1 instanceof ActiveToken) {
                    set.add(token1);
                } else if (token1 instanceof InactiveToken) {
                    set.remove(((InactiveToken) token1).start);
                } else if (token1 instanceof EnterToken) {
                    set.add(token1);
                } else if (token1 instanceof ExitToken) {
                    set.remove(((ExitToken) token1).start);
                } else if (token1 instanceof PressInteraction.Press) {
                    set.add(token1);
                } else if (token1 instanceof DelegatingHolder) {
                    set.remove(((DelegatingHolder) token1).start);
                } else if (token1 instanceof CancelledHolder) {
                    set.remove(((CancelledHolder) token1).start);
                } else if (token1 instanceof DragState) {
                    set.add(token1);
                } else if (token1 instanceof DragStop) {
                    set.remove(((DragStop) token1).start);
                } else if (token1 instanceof DragCancel) {
                    set.remove(((DragCancel) token1).start);
                }
                break;
            case 2:
                Interaction token2 = (Interaction) obj;
                if (token2 instanceof ActiveToken) {
                    set.add(token2);
                } else if (token2 instanceof InactiveToken) {
                    set.remove(((InactiveToken) token2).start);
                } else if (token2 instanceof EnterToken) {
                    set.add(token2);
                } else if (token2 instanceof ExitToken) {
                    set.remove(((ExitToken) token2).start);
                } else if (token2 instanceof PressInteraction.Press) {
                    set.add(token2);
                } else if (token2 instanceof DelegatingHolder) {
                    set.remove(((DelegatingHolder) token2).start);
                } else if (token2 instanceof CancelledHolder) {
                    set.remove(((CancelledHolder) token2).start);
                } else if (token2 instanceof DragState) {
                    set.add(token2);
                } else if (token2 instanceof DragStop) {
                    set.remove(((DragStop) token2).start);
                } else if (token2 instanceof DragCancel) {
                    set.remove(((DragCancel) token2).start);
                }
                break;
            case 3:
                // Mode 3 handles the same events as mode 0 except ActiveToken and InactiveToken,
                // which match no branch and leave the list as it was.
                Interaction token3 = (Interaction) obj;
                if (token3 instanceof EnterToken) {
                    set.add(token3);
                } else if (token3 instanceof ExitToken) {
                    set.remove(((ExitToken) token3).start);
                } else if (token3 instanceof PressInteraction.Press) {
                    set.add(token3);
                } else if (token3 instanceof DelegatingHolder) {
                    set.remove(((DelegatingHolder) token3).start);
                } else if (token3 instanceof CancelledHolder) {
                    set.remove(((CancelledHolder) token3).start);
                } else if (token3 instanceof DragState) {
                    set.add(token3);
                } else if (token3 instanceof DragStop) {
                    set.remove(((DragStop) token3).start);
                } else if (token3 instanceof DragCancel) {
                    set.remove(((DragCancel) token3).start);
                }
                break;
            default:
                // Any other mode tracks active, enter and press events but not drag events. Here a
                // DragState is never added, and DragStop or DragCancel is ignored.
                Interaction tokenOther = (Interaction) obj;
                if (tokenOther instanceof ActiveToken) {
                    set.add(tokenOther);
                } else if (tokenOther instanceof InactiveToken) {
                    set.remove(((InactiveToken) tokenOther).start);
                } else if (tokenOther instanceof EnterToken) {
                    set.add(tokenOther);
                } else if (tokenOther instanceof ExitToken) {
                    set.remove(((ExitToken) tokenOther).start);
                } else if (tokenOther instanceof PressInteraction.Press) {
                    set.add(tokenOther);
                } else if (tokenOther instanceof DelegatingHolder) {
                    set.remove(((DelegatingHolder) tokenOther).start);
                } else if (tokenOther instanceof CancelledHolder) {
                    set.remove(((CancelledHolder) tokenOther).start);
                }
                break;
        }
        return unitValue;
    }
}
