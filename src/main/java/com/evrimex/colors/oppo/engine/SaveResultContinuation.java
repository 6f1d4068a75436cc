/*
 * Serves two coroutine bodies, chosen by mode. Mode 0 puts a MessageHolder with a fixed message
 * into the holder's messageState, and any other mode sets loadingState to false. invoke builds a
 * fresh instance with the same mode, the same holder and the given continuation, then runs its
 * body at once with UnitValue.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class SaveResultContinuation extends ArityContinuation implements Function3 {
    public final byte mode;
    public final ChannelStateHolder stateHolder;

    public SaveResultContinuation(ChannelStateHolder channelStateHolder, Continuation suspendContinuation, byte b) {
        // Arity 3 matches the three arguments of Function3.invoke.
        super(3, suspendContinuation);
        this.mode = b;
        this.stateHolder = channelStateHolder;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        byte b = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        ChannelStateHolder channelStateHolder = this.stateHolder;
        // The collector and throwable are cast, but neither reaches the new instance; only the
        // continuation does.
        FlowCollector flowCollector = (FlowCollector) object;
        Throwable th = (Throwable) object2;
        Continuation suspendContinuation = (Continuation) object3;
        // Only 0 selects the message branch; every other byte value falls to default.
        switch (b) {
            case 0:
                new SaveResultContinuation(channelStateHolder, suspendContinuation, (byte) 0).invokeSuspend(unitValue);
                return unitValue;
            default:
                new SaveResultContinuation(channelStateHolder, suspendContinuation, (byte) 1).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        byte b = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        ChannelStateHolder channelStateHolder = this.stateHolder;
        switch (b) {
            case 0:
                // throwOnFailure rethrows when the resumed value is a failed Result, so the state
                // is updated only on success.
                ResultKt.throwOnFailure(object);
                MessageHolder messageHolder = new MessageHolder("二维码保存出现问题，请稍后重试");
                channelStateHolder.getClass();
                channelStateHolder.messageState.setValue(messageHolder);
                return unitValue;
            default:
                ResultKt.throwOnFailure(object);
                channelStateHolder.loadingState.setValue(Boolean.FALSE);
                return unitValue;
        }
    }
}
