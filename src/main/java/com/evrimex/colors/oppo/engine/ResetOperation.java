/*
 * Rewinds an Output's group and slot cursors to its start and reports an error if inserts are
 * pending.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ResetOperation extends ShaderEffect {

    /**
     * Shared instance with no int or object operands.
     */
    public static final ResetOperation DEFAULT = new ResetOperation(0, 0, 3);

    @Override
    public final void execute(DrawScope drawScope, DrawRange drawRange, Output output, ColorEventListener colorEventListener, ListIndexSource listIndexSource) {
        if (output.insertCount != 0) {
            Diagnostics.reportError("Cannot reset when inserting");
        }
        // Marks are recalculated before the cursors move.
        output.recalculateMarks();
        output.currentGroup = 0;
        // The group end excludes the gap: for example, a capacity of 32 with a gap of 10 gives 22.
        output.currentGroupEnd = output.capacity() - output.gapLength;
        output.currentSlot = 0;
        output.currentSlotEnd = 0;
        output.nodeCount = 0;
    }

    public ResetOperation(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
