/*
 * Adds no behavior and passes its ProcessState straight to the ProcessorBase constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class ContextWrapper3 extends ProcessorBase {
    public ContextWrapper3(ProcessState state) {
        super(state);
    }
}
