/*
 * Handles a cursor-handle drag on a shared DragState. onStart anchors the drag at the clamped
 * handle position and zeroes the accumulated offset. Each onMove adds its delta to that offset and
 * maps anchor plus offset to a collapsed selection. onClear and onRelease drop the cursor and drag
 * position. onStart must run before moves, because onMove adds to whatever anchor and offset are
 * already stored.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.foundation.text.Handle;

public final class GestureCallbacks implements ExportCallback2 {
    public final DragState state;

    public GestureCallbacks(DragState dragState) {
        this.state = dragState;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onClear() {
        DragState dragState = this.state;
        dragState.setCursor(null);
        dragState.setDragPosition(null);
    }

    @Override
    public final void onDragEnd() {
    }

    @Override
    public final void onMove(long delta) {
        DragState dragState = this.state;
        // The delta is accumulated even when there is no session or layout, so the offset keeps
        // counting from the anchor.
        dragState.dragOffset = PackedOffset.plus(dragState.dragOffset, delta);
        EditorStateHolder session = dragState.session;
        if (session != null) {
            PositionClamper positionClamper = session.getLayout();
            if (positionClamper != null) {
                long position = PackedOffset.plus(dragState.anchor, dragState.dragOffset);
                dragState.setDragPosition(new PackedOffset(position));
                // The layout index at the dragged point is mapped back from transformed to
                // original text offsets before it is used as a selection.
                int index = dragState.mapper.transformedToOriginal(positionClamper.index(dragState.getOffset().value, true));
                // Packs the same index as both start and end, giving a collapsed cursor; for
                // example, index 5 gives range 5..5.
                long range = RangePacker.pack(index, index);
                // Haptics and the callback fire only when the cursor lands on a different offset,
                // so moves within one character change nothing.
                if (!PackedTextRange.equal(range, dragState.getSelection().range)) {
                    EditorStateHolder currentSession = dragState.session;
                    // Feedback plays when there is no session or when the session holder's value
                    // is true.
                    if (currentSession == null || ((Boolean) currentSession.holder.getValue()).booleanValue()) {
                        HapticFeedback haptic = dragState.haptic;
                        if (haptic != null) {
                            // haptic feedback type id
                            HapticFeedbacks.perform(haptic, 9);
                        }
                    }
                    dragState.callback.invoke(DragState.selection(dragState.getSelection().owner, range));
                    // Stores the new range as the modifier alongside the selection passed to the
                    // callback.
                    dragState.modifier = new PackedTextRange(range);
                }
            }
        }
    }

    @Override
    public final void onRelease() {
        DragState dragState = this.state;
        dragState.setCursor(null);
        dragState.setDragPosition(null);
    }

    @Override
    public final void onStart(long position, androidx.compose.foundation.text.selection.SelectionAdjustment progressListener2) {
        DragState dragState = this.state;
        long handle = HandlePositions.adjust(dragState.handlePosition(true));
        EditorStateHolder session = dragState.session;
        if (session != null) {
            PositionClamper positionClamper = session.getLayout();
            if (positionClamper != null) {
                // The adjusted handle position is clamped by the layout, and the result becomes
                // the fixed anchor that all later moves are measured from.
                dragState.anchor = positionClamper.clamp(handle);
                dragState.setDragPosition(new PackedOffset(dragState.anchor));
                // reset to the zero offset
                dragState.dragOffset = 0L;
                dragState.setCursor(Handle.Cursor);
                // The drag begins in a non-dragging state with the cursor handle shown.
                dragState.setDragging(false);
            }
        }
    }
}
