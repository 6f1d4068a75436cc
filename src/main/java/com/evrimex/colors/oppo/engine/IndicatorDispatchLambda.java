/*
 * Binary lambda that ignores its second argument and forwards its captured token, indicator and
 * action, plus the scope from the first argument, to ActionDispatcher.dispatch.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IndicatorDispatchLambda implements BinaryLambda {
    public final long contextToken;
    public final boolean initialIndicator;
    public final Supplier2 action;
    public final byte flags;

    public IndicatorDispatchLambda(long contextToken, boolean initialIndicator, Supplier2 action, int flags) {
        this.contextToken = contextToken;
        this.initialIndicator = initialIndicator;
        this.action = action;
        // Only the low 8 bits of the flags argument are kept.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionScope scope = (ActionScope) obj;
        // Bit 1 is always set before normalizing, whatever flags were given.
        int normalized = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // With flags 0x104 the stored byte is 4, so updateChangedFlags gets 5 and its result
        // becomes the last dispatch argument.
        ActionDispatcher.dispatch(this.contextToken, this.initialIndicator, this.action, scope, normalized);
        return UnitValue.INSTANCE;
    }
}
