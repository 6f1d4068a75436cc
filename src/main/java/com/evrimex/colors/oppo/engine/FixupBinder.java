/*
 * Applies queued fixup operations to a fresh output opened on an insert source, then moves the
 * finished node into the main recorder.
 */
package com.evrimex.colors.oppo.engine;

public final class FixupBinder extends ShaderEffect {
    public static final FixupBinder INSTANCE = new FixupBinder(0, 3, 1);

    public FixupBinder(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // com.evrimex.colors.oppo.engine.ShaderEffect
    public final void execute(OperationArgs frame, OperationTarget range, Output recorder, ColorEventListener errorReporter, ListIndexSource memoizationInserter) {
        InsertSource insertSource = (InsertSource) frame.getObject(1);
        FrameSequence operatorNode = (FrameSequence) frame.getObject(0);
        FixupList fixups = (FixupList) frame.getObject(2);
        Output operatorFrame = insertSource.openOutput();
        try {
            // Memoization is wired to the recorder only when an inserter is supplied; otherwise
            // the operations run with a null memoizer.
            MultiRoleHolder memoizer = memoizationInserter != null ? new MultiRoleHolder(memoizationInserter, recorder, (byte) 29) : null;
            if (!fixups.pending.isEmpty()) {
                // This is reported only; execution still goes on with the operations that were
                // queued.
                Diagnostics.report("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixups.operations.executeAndClear(range, operatorFrame, errorReporter, memoizer);
        } catch (Throwable th) {
            // The output is closed as failed before the error is passed on.
            operatorFrame.close(false);
            throw th;
        }
        // The node is moved only after a successful close, so a failed run never reaches the
        // recorder.
        operatorFrame.close(true);
        recorder.beginInsert();
        // The node is located by its index in the insert source, and the move is bracketed by
        // begin and end insert calls.
        recorder.moveFrom(insertSource, insertSource.indexOf(operatorNode));
        recorder.endInsert();
    }
}
