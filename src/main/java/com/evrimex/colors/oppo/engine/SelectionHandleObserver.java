/*
 * Handles pointer events for one text selection handle, start or end as isStart picks, by writing
 * into a shared DragState. onDown and onRelease clear the handle and its offset and set selecting
 * to true. onDragEnd marks this handle, clamps its position to the layout and resets the running
 * drag total. onDrag adds each delta to that total, moves the handle offset and asks for a
 * selection update.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.foundation.text.Handle;

public final class SelectionHandleObserver implements ExportCallback2 {
    public final DragState state;
    public final boolean isStart;

    public SelectionHandleObserver(DragState dragState, boolean z) {
        this.state = dragState;
        this.isStart = z;
    }

    @Override
    public final void onDragStart(long j, androidx.compose.foundation.text.selection.SelectionAdjustment progressListener2) {
    }

    @Override
    public final void onDragEnd() {
        boolean z = this.isStart;
        Handle handle = z ? Handle.SelectionStart : Handle.SelectionEnd;
        DragState dragState = this.state;
        dragState.setHandle(handle);
        long packFloats = PackedFloatMath.pack(dragState.handlePosition(z));
        EditorStateHolder session = dragState.session;
        // The later steps need both a session and a layout; without them only the handle is set.
        if (session != null) {
            LayoutSnapshot layout = session.getLayout();
            if (layout != null) {
                // The clamped position is stored as dragOffset, the base that onDrag adds its
                // running total to.
                long offset = dragState.dragOffset = layout.clamp(packFloats);
                dragState.setHandleOffset(new Offset(offset));
                Offset.Companion.getClass();
                // A zero packed offset and index -1 start a fresh drag total.
                dragState.selectionStart = 0L;
                dragState.selectionIndex = -1;
                EditorStateHolder session2 = dragState.session;
                if (session2 != null) {
                    session2.selecting.setValue(Boolean.TRUE);
                }
                dragState.setSelecting(false);
            }
        }
    }

    @Override
    public final void onRelease() {
        DragState dragState = this.state;
        dragState.setHandle(null);
        dragState.setHandleOffset(null);
        dragState.setSelecting(true);
    }

    @Override
    public final void onDown() {
        DragState dragState = this.state;
        dragState.setHandle(null);
        dragState.setHandleOffset(null);
        dragState.setSelecting(true);
    }

    @Override
    public final void onDrag(long j) {
        DragState dragState = this.state;
        // selectionStart holds the running sum of deltas. Example: with dragOffset (10, 20),
        // deltas (3, 0) and (2, 1) put the handle at (15, 21).
        long jAdd = dragState.selectionStart = Offset.add(dragState.selectionStart, j);
        dragState.setHandleOffset(new Offset(Offset.add(dragState.dragOffset, jAdd)));
        TextFieldState2 textFieldState2Value = dragState.getValue();
        Offset dragPosition = dragState.getDragPosition();
        dragPosition.getClass();
        long j2 = dragPosition.packed;
        androidx.compose.foundation.text.selection.SelectionAdjustment.Companion.getClass();
        HapticFeedbackType.Companion.getClass();
        // Updates the selection at the drag position with word boundaries, for the handle isStart
        // picks, with a haptic feedback value.
        dragState.updateSelection(textFieldState2Value, j2, false, this.isStart, BoundaryPresets.word, true, new HapticConstants(9));
        dragState.setSelecting(false);
    }

    @Override
    public final void onCancel() {
    }
}
