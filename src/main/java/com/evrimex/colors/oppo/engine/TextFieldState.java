/*
 * Keeps a text field's published content in the snapshot-backed buffer state, while the mutable
 * value collects edits. An edit opens with beginEdit, which refuses nesting, and closes with
 * endEdit. Changes reach the buffer through applyChange and notifyObservers, which publish the new
 * buffer and tell each registered listener. applyMerge then records the step in the host's undo
 * history according to the merge policy.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.text.StringsKt;

public final class TextFieldState {
    public final TextEditHost host;
    public TextFieldValue value;
    public final ValueState2 editing;
    public final ValueState2 buffer;
    public final ValueState2 changePending;
    public final ValueState2 composing;
    public final ExecutorHost notifier;
    /**
     * Holds the registered buffer listeners, which notifyObservers calls after each publish.
     */
    public final MutableVector observers;

    public TextFieldState(String text, long range, TextEditHost host, PairKey pairKey) {
        this.host = host;
        // Only this copy coerces the range to the text length; the buffer state below keeps the
        // range exactly as passed.
        this.value = new TextFieldValue(new TextFieldBuffer(text, TextRangeUtils.coerceRange(text.length(), range), null, null, null, null, pairKey, 60), null, null, 14);
        Boolean valueOf = Boolean.FALSE;
        this.editing = StateFactory.createState(valueOf);
        this.buffer = StateFactory.createState(new TextFieldBuffer(text, range, null, null, null, null, pairKey, 60));
        this.changePending = StateFactory.createState(valueOf);
        this.composing = StateFactory.createState(valueOf);
        this.notifier = new ExecutorHost(this, (byte)22);
        this.observers = new MutableVector(new Marker7[16], 0);
    }

    public final void updateValue(TextFieldValue newValue) {
        // A non-empty change list is treated as a text change, and such changes are first recorded
        // in undo history with NeverMerge before applyChange runs.
        boolean observersPresent = ((MutableVector) newValue.changeTracker().changes).getSize() > 0;
        TextFieldValue oldValue = this.value;
        boolean selectionChanged = !PackedTextRange.rangeEquals(newValue.selection, oldValue.selection);
        boolean compositionChanged = !Intrinsics.areEqual(newValue.keyValue, oldValue.keyValue);
        if (observersPresent) {
            applyMerge(currentBuffer(), TextFieldValue.toBuffer(newValue, 0L, null, 15), newValue.changeTracker(), MergePolicy.NeverMerge);
        }
        applyChange(newValue, observersPresent, selectionChanged, compositionChanged);
    }

    public final void editValue(SemanticsNode editor, boolean notifyObservers, MergePolicy mergePolicy) {
        TextFieldBuffer oldBuffer = currentBuffer();
        TextFieldValue tfv = this.value;
        // With no recorded changes and a matching selection, only composition, highlight or styles
        // can differ; if none of them does, there is nothing to publish.
        if (((MutableVector) tfv.changeTracker().changes).getSize() == 0 && PackedTextRange.rangeEquals(oldBuffer.selection, tfv.selection)) {
            if (Intrinsics.areEqual(oldBuffer.composition, this.value.composition) && Intrinsics.areEqual(oldBuffer.highlight, this.value.highlight) && Intrinsics.areEqual(oldBuffer.styles, this.value.styles)) {
                return;
            }
            TextFieldBuffer newBuffer = new TextFieldBuffer(this.value.text.toString(), this.value.selection, this.value.composition, this.value.highlight, ComposeUtils2.stylesFor(this.value.composition, this.value.styles), null, oldBuffer.pairKey, 32);
            notifyObservers(currentBuffer(), newBuffer, notifyObservers);
            return;
        }
        // Reaching this point means changes were recorded or the selection moved, so this flag is
        // true exactly when changes exist.
        boolean hasPendingCompositionInEditChain = ((MutableVector) this.value.changeTracker().changes).getSize() != 0;
        TextFieldBuffer newBuffer2 = new TextFieldBuffer(this.value.text.toString(), this.value.selection, this.value.composition, this.value.highlight, ComposeUtils2.stylesFor(this.value.composition, this.value.styles), null, ComposeUtils2.keyOf(this.value), 32);
        // Without an editor the value is published as it is, and listeners get the immediate flag
        // only when changes were recorded.
        if (editor == null) {
            notifyObservers(oldBuffer, newBuffer2, notifyObservers && hasPendingCompositionInEditChain);
            applyMerge(oldBuffer, newBuffer2, this.value.changeTracker(), mergePolicy);
            return;
        }
        MultiRoleHolder changeState = this.value.changeTracker();
        // The editor works on a fresh value built with the same change tracker object as the
        // current value.
        TextFieldValue newTfv = new TextFieldValue(newBuffer2, changeState, null, 8);
        editor.edit(newTfv);
        boolean textUnchanged = StringsKt.contentEquals(newTfv.text, newBuffer2);
        boolean textChanged = !textUnchanged;
        boolean selectionUnchanged = PackedTextRange.rangeEquals(newTfv.selection, newBuffer2.selection);
        boolean selectionChanged = !selectionUnchanged;
        PairKey pairKey = newBuffer2.pairKey;
        boolean keyUnchanged = Intrinsics.areEqual(newTfv.keyValue, pairKey != null ? pairKey.value : null);
        boolean keyChanged = !keyUnchanged;
        // If the editor left text, selection and key as they were, the buffer is republished
        // without touching value; otherwise applyChange updates or rebuilds value from the edited
        // copy.
        if (textUnchanged && selectionUnchanged && keyUnchanged) {
            notifyObservers(oldBuffer, TextFieldValue.toBuffer(newTfv, 0L, newBuffer2.composition, 13), notifyObservers);
        } else {
            applyChange(newTfv, textChanged, selectionChanged, keyChanged);
        }
        // The undo step spans from the buffer captured on entry to whichever buffer was just
        // published.
        applyMerge(oldBuffer, currentBuffer(), newTfv.changeTracker(), mergePolicy);
    }

    public final void endEdit() {
        this.editing.setValue(Boolean.FALSE);
        setChangePending(false);
    }

    public final TextFieldBuffer currentBuffer() {
        return (TextFieldBuffer) this.buffer.getValue();
    }

    public final void applyMerge(TextFieldBuffer oldBuffer, TextFieldBuffer newBuffer, MultiRoleHolder oldChangeState, MergePolicy mergePolicy) {
        int i = mergePolicy.ordinal();
        // Ordinals 0 and 2 both record the change through ByteUtils.recordChange and differ only
        // in its last flag. Ordinal 1 records nothing and instead drops the pending edit and
        // empties both undo and redo stacks. Any other ordinal goes to UnmatchedBranch.signal.
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    ByteUtils.recordChange(this.host, oldBuffer, newBuffer, oldChangeState, false);
                    return;
                }
                UnmatchedBranch.signal();
                return;
            }
            this.host.pendingEdit.setValue(null);
            UndoRedoHistory2 undoRedoHistory2 = this.host.history;
            undoRedoHistory2.undoStack.clear();
            undoRedoHistory2.redoStack.clear();
            return;
        }
        ByteUtils.recordChange(this.host, oldBuffer, newBuffer, oldChangeState, true);
    }

    public final void setComposing(boolean z) {
        this.composing.setValue(Boolean.valueOf(z));
    }

    public final void setChangePending(boolean z) {
        this.changePending.setValue(Boolean.valueOf(z));
    }

    public final TextFieldValue beginEdit() {
        ValueState2 valueState2 = this.editing;
        Snapshot.Companion.getClass();
        Snapshot current = SnapshotManager.current();
        UnaryFunction unaryFunction = current != null ? current.readObserver() : null;
        Snapshot next = SnapshotManager.makeCurrent(current);
        boolean isEditing;
        // The flag is read between makeCurrent and restore, and the finally block restores the
        // previous snapshot state even if the read throws.
        try {
            isEditing = ((Boolean) valueState2.getValue()).booleanValue();
        } finally {
            SnapshotManager.restore(current, next, unaryFunction);
        }
        // A second beginEdit before endEdit fails here, so each beginEdit must be paired with an
        // endEdit.
        if (isEditing) {
            ArgumentChecks.fail("TextFieldState does not support concurrent or nested editing.");
        }
        valueState2.setValue(Boolean.TRUE);
        return new TextFieldValue(currentBuffer(), null, null, 14);
    }

    public final void applyChange(TextFieldValue textFieldValue, boolean textChanged, boolean selectionChanged, boolean compositionChanged) {
        TextFieldBuffer oldBuffer = TextFieldValue.toBuffer(this.value, 0L, null, 15);
        // A selection-only change updates value in place. Start sits in the high 32 bits and end
        // in the low 32 bits, so 0x0000000300000007 unpacks to start 3 and end 7.
        if (!textChanged && !compositionChanged) {
            if (selectionChanged) {
                this.value.setSelection(TextRangeUtils.packRange(
                        (int)(textFieldValue.selection >> 32),
                        (int)(textFieldValue.selection & 0xFFFFFFFFL)
                ));
            }
        } else {
            // A text or composition change replaces value with one holding only text, selection
            // and key, which drops composition, highlight and styles.
            this.value = new TextFieldValue(
                    new TextFieldBuffer(
                            textFieldValue.text.toString(),
                            textFieldValue.selection,
                            null, null, null, null,
                            ComposeUtils2.keyOf(textFieldValue),
                            60
                    ),
                    null,
                    null,
                    14
            );
        }
        // The composition is cleared once text or selection moves, or when it differs from the old
        // value's composition.
        if (textChanged || selectionChanged || !Intrinsics.areEqual(oldBuffer.composition, textFieldValue.composition)) {
            this.value.setComposition(null);
        }
        notifyObservers(oldBuffer, TextFieldValue.toBuffer(this.value, 0L, null, 15), true);
    }

    public final void notifyObservers(TextFieldBuffer oldBuffer, TextFieldBuffer newBuffer, boolean notifyImmediately) {
        // The buffer is set before the loop, so listeners that read currentBuffer see the new
        // content.
        this.buffer.setValue(newBuffer);
        Object[] objArr = this.observers.content;
        // The count is read once, so a listener added during the loop is not called this round.
        int i = this.observers.size;
        for (int i2 = 0; i2 < i; i2++) {
            Marker7 marker7 = (Marker7) objArr[i2];
            boolean z = false;
            // The per-listener flag is true only when immediate notice is requested, the text
            // changed and the old buffer had a composition.
            if (notifyImmediately && !StringsKt.contentEquals(oldBuffer.text, newBuffer) && oldBuffer.composition != null) {
                z = true;
            }
            ((BufferChangeListener) marker7).onBufferChanged(oldBuffer, newBuffer, z);
        }
        // Each publish clears changePending, but only after all listeners have run.
        setChangePending(false);
    }

    @Override
    public final String toString() {
        Snapshot.Companion.getClass();
        Snapshot current = SnapshotManager.current();
        UnaryFunction unaryFunction = current != null ? current.readObserver() : null;
        Snapshot next = SnapshotManager.makeCurrent(current);
        try {
            return "TextFieldState(selection=" + ((Object) PackedTextRange.rangeToString(currentBuffer().selection)) + ", text=\"" + ((Object) currentBuffer().text) + "\")";
        } finally {
            SnapshotManager.restore(current, next, unaryFunction);
        }
    }
}
