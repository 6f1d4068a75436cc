/*
 * Decides whether a pointer event counts as input from particular device sources, using each
 * change's type and the platform input event's source. Also exposes a shared dispatcher taken from
 * the boundary presets.
 */
package com.evrimex.colors.oppo.engine;

import android.view.InputEvent;

import java.util.List;
import androidx.compose.ui.input.pointer.PointerInputChange;

public abstract class InputSourceUtils {
    public static final TaggedDispatcher DISPATCHER;

    static {
        // Reading the static companion field initializes its enclosing class before the dispatcher
        // is assigned.
        androidx.compose.foundation.text.selection.SelectionAdjustment.Companion.getClass();
        DISPATCHER = BoundaryPresets.DEFAULT_DISPATCHER;
    }

    public static final boolean isPointerInput(PointerEventData pointerEvent) {
        List list = pointerEvent.changes;
        int size = list.size();
        // The first change whose type is not 2 decides the answer from the event source. If every
        // change has type 2, or there are no changes, the result is true.
        for (int i = 0; i < size; i++) {
            int type = ((PointerInputChange) list.get(i)).type;
            PointerEventTypes.Companion.getClass();
            if (type != 2) {
                InputEvent inputEvent = pointerEvent.getInputEvent();
                // When the platform input event is missing, both source checks fail and the result
                // is false.
                if (inputEvent != null && inputEvent.isFromSource(8194)) {
                    return true;
                }
                InputEvent inputEvent2 = pointerEvent.getInputEvent();
                if (inputEvent2 != null && inputEvent2.isFromSource(1048584)) {
                    return true;
                }
                return false;
            }
        }
        return true;
    }
}
