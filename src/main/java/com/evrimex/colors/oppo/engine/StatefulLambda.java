/*
 * One-argument function whose behaviour is fixed by the constructor used. The UnaryFunction form
 * handles an Offset by raising a flag, starting a coroutine in packet for a fresh DragState,
 * publishing that state and then forwarding the offset to the delegate. The Supplier2 form uses
 * its argument only for a null check and returns an ObservedStateDisposable built from the same
 * captured values.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StatefulLambda extends AbstractArityFunction implements UnaryFunction {
    public final ResultHolder4 delegate;
    public final ValueSetter flagSetter;
    public final CoroutineScope packet;
    public final ValueSetter stateSetter;
    /**
     * 1 selects the Offset branch of invoke, and 0 selects the branch that builds a disposable.
     */
    public final byte variant;


    /**
     * This constructor takes packet before stateSetter; the other constructor takes it after.
     */
    public StatefulLambda(UnaryFunction delegate, ValueSetter flagSetter, CoroutineScope packet, ValueSetter stateSetter) {
        super(1);
        this.variant = 1;
        this.delegate = delegate;
        this.flagSetter = flagSetter;
        this.packet = packet;
        this.stateSetter = stateSetter;
    }

    public StatefulLambda(Supplier2 delegate, ValueSetter flagSetter, ValueSetter stateSetter, CoroutineScope packet) {
        super(1);
        this.variant = 0;
        this.delegate = delegate;
        this.flagSetter = flagSetter;
        this.stateSetter = stateSetter;
        this.packet = packet;
    }

    @Override
    public final Object invoke(Object invoke) {
        byte b = this.variant;
        ResultHolder4 delegate = this.delegate;
        CoroutineScope packet = this.packet;
        ValueSetter stateSetter = this.stateSetter;
        ValueSetter flagSetter = this.flagSetter;

        switch (b) {
            case 1: {
                Offset offset = (Offset) invoke;
                long position = offset.packedValue;
                flagSetter.setValue(true);
                DragState dragState = new DragState();
                // The coroutine is launched with the new DragState before stateSetter publishes it
                // and before the delegate sees the offset.
                BuildersKt.launch(packet, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new EffectContinuation2(dragState, null, (byte) 1)));
                DragState scope = dragState;
                stateSetter.setValue(scope);
                ((UnaryFunction) delegate).invoke(offset);
                Object result = UnitValue.INSTANCE;
                return result;
            }
            default:
                ((EmptyMarker32)invoke).getClass();
                // Each call returns a new disposable that shares this object's delegate, setters
                // and scope.
                return new ObservedStateDisposable((Supplier2) delegate, flagSetter, stateSetter, packet);
        }
    }
}
