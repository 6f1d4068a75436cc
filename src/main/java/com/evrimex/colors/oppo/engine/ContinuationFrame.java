package com.evrimex.colors.oppo.engine;

public final class ContinuationFrame extends DerivedKey {
    /**
     * unaryFunction is passed to DerivedKey along with baseKey unchanged.
     */
    public ContinuationFrame(TaskContext.EntryKey baseKey, UnaryFunction unaryFunction) {
        super(baseKey, unaryFunction);
    }
}
