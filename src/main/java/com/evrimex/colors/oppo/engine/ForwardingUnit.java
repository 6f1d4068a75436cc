package com.evrimex.colors.oppo.engine;

/**
 * Adds nothing to ForwardingContext beyond wrapping the given context.
 */
public final class ForwardingUnit extends ForwardingContext {
    public ForwardingUnit(ExecutionContext context) {
        super(context);
    }
}
