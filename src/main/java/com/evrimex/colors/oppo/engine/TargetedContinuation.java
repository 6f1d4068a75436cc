/*
 * Attaches one fixed value to a SourceHolder2 keyed by the given Name.
 */
package com.evrimex.colors.oppo.engine;

public final class TargetedContinuation extends SourceHolder2 implements ValueHolder {
    public final Object value;

    public TargetedContinuation(Name id, Object obj) {
        super(id);
        this.value = obj;
    }
}
