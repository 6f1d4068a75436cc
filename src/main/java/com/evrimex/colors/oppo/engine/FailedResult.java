/*
 * Carries a failure throwable alongside the int handed to PackedValueBase.
 */
package com.evrimex.colors.oppo.engine;

public final class FailedResult extends PackedValueBase {
    public final Throwable throwable;

    public FailedResult(Throwable throwable, int i) {
        super(i);
        // getClass forces a NullPointerException when throwable is null.
        throwable.getClass();
        this.throwable = throwable;
    }
}
