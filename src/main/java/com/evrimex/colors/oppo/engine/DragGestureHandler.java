package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.text.TextLayoutResult;

/*
 * Drag handler that extends the text selection while the pointer moves.
 */
public final class DragGestureHandler implements SelectionPredicate {
    /* Start index of the selection anchor, or -1 while not yet set. */
    public int anchorIndex;
    /**
     * Packed pointer offset saved in onStart. selectRange uses it to find the anchor while
     * anchorIndex is invalid.
     */
    public long dragOffset;
    /**
     * Cleared once a drag changes the selection or on a long press. onDragEnd calls updateKernel
     * only while it stays set.
     */
    public boolean isSelecting;

    public final BranchInvoker invoker;
    public final TextSelectionState state;

    public DragGestureHandler(TextSelectionState state,
                              BranchInvoker invoker) {
        this.state    = state;
        this.invoker  = invoker;
        anchorIndex = -1;
        Offset.Companion.getClass();
        /* Packed pair of NaN coordinates: no offset recorded yet. */
        dragOffset = 9205357640488583168L;
        isSelecting = true;
    }

    @Override
    public boolean canDrag(long srcOffset) {
        // Every drag start is accepted. The checks happen in onStart and onDrag.
        return true;
    }

    @Override
    public boolean onDrag(long offset, androidx.compose.foundation.text.selection.SelectionAdjustment adjust) {
        TextLayoutResult layout = state.textLayoutProvider.currentLayout();
        // An inactive editor, a missing layout or empty text returns false and leaves the
        // selection untouched.
        if (!state.isEditorActive || layout == null
                || state.editorState.currentText().text.length() == 0) {
            return false;
        }

        long oldSel = state.editorState.currentText().selection;
        long newSel = selectRange(offset, adjust, layout, false);
        // After the first drag step that changes the range, onDragEnd no longer calls
        // updateKernel.
        if (!PackedTextRange.isSameRange(oldSel, newSel)) {
            isSelecting = false;
        }
        return true;
    }

    @Override
    public void onDragEnd() {
        state.selectionCause.setValue(SelectionCause.None);
        if (isSelecting) {
            state.updateKernel();
        }
    }

    /*
     * A press with two or more clicks keeps isSelecting set.
     */
    @Override
    public boolean onStart(long offset, androidx.compose.foundation.text.selection.SelectionAdjustment adjust, int clickCount) {
        TextLayoutResult layout = state.textLayoutProvider.currentLayout();
        if (!state.isEditorActive || layout == null
                || state.editorState.currentText().text.length() == 0) {
            return false;
        }
        isSelecting = clickCount >= 2;
        state.selectionCause.setValue(SelectionCause.Mouse);
        Object ignored = invoker.invoke();
        state.anchorModifier = -1;
        // The anchor is reset so selectRange falls back to dragOffset. dragOffset must therefore
        // be set before the call below.
        anchorIndex = -1;
        dragOffset = offset;
        long initSel = selectRange(offset, adjust, layout, true);
        anchorIndex = (int) (initSel >> 32); /* high 32 bits = start index of packed range */
        return true;
    }

    @Override
    public boolean onLongPress(long offset) {
        TextLayoutResult layout = state.textLayoutProvider.currentLayout();
        if (!state.isEditorActive || layout == null
                || state.editorState.currentText().text.length() == 0) {
            return false;
        }
        isSelecting = false;
        Object ignored = invoker.invoke();
        androidx.compose.foundation.text.selection.SelectionAdjustment.Companion.getClass();
        // A long press ignores the caller's adjust and uses BoundaryPresets.DEFAULT. It does not
        // reset anchorIndex.
        selectRange(offset, BoundaryPresets.DEFAULT, layout, false);
        return true;
    }

    /*
     * Computes the selection from the anchor to offset, applies it to the editor
     * state and returns the packed range.
     */
    public final long selectRange(long offset, androidx.compose.foundation.text.selection.SelectionAdjustment adjust, TextLayoutResult layout, boolean anchorOut) {
        int length = layout.layoutInput.text.text.length();
        /* Without a valid anchor index, the index under the recorded drag offset is used. */
        int inIndex = (anchorIndex < 0 || anchorIndex > length)
                ? state.textLayoutProvider.offsetToIndex(dragOffset, false) : anchorIndex;
        int outIndex = state.textLayoutProvider.offsetToIndex(offset, false);

        long packedRange = state.computeSelection(state.editorState.currentText(), inIndex, outIndex,
                false,
                adjust,
                false,
                anchorOut,
                null);

        // The anchor is fixed only at the first non-collapsed range. For a range packed from start
        // 3 and end 7, the high 32 bits give 3.
        if (anchorIndex == -1 && !PackedTextRange.isCollapsed(packedRange)) {
            anchorIndex = (int)(packedRange >> 32);
        }

        /* Normalize: if range is reversed (end < start), swap so start <= end. */
        if (PackedTextRange.isReversed(packedRange)) {
            // Example: start 9, end 4 becomes pack(4, 9).
            packedRange = TextRangeFactory.pack(
                    (int)(packedRange & 0xffffffffL),  /* new start = old end   */
                    (int)(packedRange >> 32));          /* new end   = old start */
        }

        // The editor only receives the normalized range, with start <= end.
        state.editorState.applySelection(packedRange);
        state.setMode(SelectionMode.Selection);
        return packedRange;
    }
}
