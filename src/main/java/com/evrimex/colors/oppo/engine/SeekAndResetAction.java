package com.evrimex.colors.oppo.engine;

/**
 * No-argument action chosen by variant. 0 resets a scrolling node and then runs the callback, 1
 * compares receiver with the query value, and any other value computes a rate.
 */
public final class SeekAndResetAction extends AbstractArityFunction implements Supplier2 {
    public final byte variant;
    public final Object receiver;
    public final Object argument;

    public SeekAndResetAction(Object receiver, Object argument, byte variant) {
        super(0);
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (variant) {
            case 0:
                {
                    ScrollingModifierNode node = ((ValueBinding) receiver).binding;
                    ParcelableMutableState sourceState = node.sourceState;
                    MarkerEvents marker = node.getTimestampMarker();
                    // The marker position is captured before any state is reset, so the filter can
                    // be restored to it afterwards.
                    IntOffsetPair previous;
                    if (marker != null) {
                        long position = ((MediaMarker) marker).value();
                        previous = new IntOffsetPair(position);
                    } else {
                        previous = null;
                    }
                    MarkerEvents currentMarker = node.getTimestampMarker();
                    // Only when a marker reports a state does the kernel take sourceState's value
                    // and the reset coroutine launch. The value must be read before sourceState is
                    // set to null below.
                    if ((currentMarker != null ? Integer.valueOf(((MediaMarker) currentMarker).getState()) : null) != null) {
                        Object value = sourceState.getValue();
                        node.kernel.setValue(value);
                        long currentTime = node.currentTime();
                        CoroutineLauncher.launch(node.scope, null, null,
                                new KernelResetCoroutine(node, currentTime, null), 3);
                    }
                    Offset.Companion.getClass();
                    ParcelableMutableState offsetState = node.offsetState;
                    // Without a marker, the filter is restored to offset 0.
                    long restored = 0L;
                    offsetState.setValue(new Offset(0L));
                    sourceState.setValue(null);
                    if (previous != null) {
                        restored = previous.value;
                    } else {
                        IntOffsetPair.Companion.getClass();
                    }
                    node.filterState.setValue(new IntOffsetPair(restored));
                    RequestThrottler throttler = node.throttler;
                    CoroutineLauncher.launch(throttler.scope, null, null,
                            new ThrottlerResetCoroutine(throttler, null, (byte) 1), 3);
                    // Frame and grid are cleared before the callback, so the callback sees the
                    // node fully reset.
                    node.frameState.setValue(null);
                    node.gridState.setValue(null);
                    ((Supplier2) argument).invoke();
                    return UnitValue.INSTANCE;
                }
            case 1:
                return ObjectEquality.areEqual(receiver, ((StateSource) argument).query.getValue());
            default:
                // Divides the supplied number by argument/1000. For example, 500 with an argument
                // of 2000 gives 250. Float division by zero yields Infinity or NaN instead of
                // throwing.
                return ((Number) ((Supplier2) ((ValueSetter) receiver).getValue()).invoke()).floatValue()
                        / (((Number) ((ValueSetter) argument).getValue()).floatValue() / 1000.0F);
        }
    }
}
