/*
 * Owns a delta function, a LambdaScrollScope bound back to this state, and three boolean states
 * that all start false. The scope's scale updates the positive and negative flags, while this
 * class's own scale only applies the function. The handle method runs a coroutine block that gets
 * this state, the channel source and the caller's block.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

public final class LambdaScrollState implements ScrollBehavior {
    public final UnaryFunction function;
    public final LambdaScrollScope target;
    public final StateSlot slot;
    public final MutableState pending;
    public final MutableState positive;
    public final MutableState negative;

    public LambdaScrollState(UnaryFunction function) {
        this.function = function;
        this.target = new LambdaScrollScope(this);
        this.slot = new StateSlot();
        Boolean initial = Boolean.FALSE;
        this.pending = StateFactory.create(initial);
        this.positive = StateFactory.create(initial);
        this.negative = StateFactory.create(initial);
    }

    @Override
    public final Object handle(ChannelSource channelSource, BinaryLambda block, Continuation continuation) {
        Object result = CoroutineScopes.collectSuspend(new CoroutineBlock(this, channelSource, block, (Continuation)null, (byte)12), continuation);
        // Hands back the suspension marker so the caller suspends; otherwise it completes with the
        // unit value.
        return result == CoroutineMarkers.COROUTINE_SUSPENDED?result:UnitValue.INSTANCE;
    }

    @Override
    public final float scale(float delta) {
        return ((Number)this.function.invoke(Float.valueOf(delta))).floatValue();
    }

    /**
     * Reads only the pending state, which starts false and is not changed by the code here.
     */
    @Override
    public final boolean isPending() {
        return ((Boolean)this.pending.getValue()).booleanValue();
    }
}
