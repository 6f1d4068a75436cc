/*
 * Owns one value in the accumulator for the span between two lifecycle events. Event ordinal 1
 * fills the slot by applying the transform to the holder, and event ordinal 4 disposes of the
 * stored Action and empties the slot. Every other event leaves the slot untouched.
 */
package com.evrimex.colors.oppo.engine;

public final class ChannelDispatcher2 implements ChannelRouter {
    public final UnaryFunction transform;
    public final ValueHolder2 accumulator;
    public final LifecycleHolder holder;

    public ChannelDispatcher2(LifecycleHolder lifecycleHolder, ValueHolder2 valueHolder, UnaryFunction unaryFunction) {
        this.holder = lifecycleHolder;
        this.accumulator = valueHolder;
        this.transform = unaryFunction;
    }

    // Creates the held value on event 1 and disposes of it on event 4.
    @Override
    public final void onLifecycleEvent(LifecycleSource source, LifecycleEvent event) {
        int ordinal = event.ordinal();
        ValueHolder2 accumulator = this.accumulator;
        if (ordinal != 1) {
            if (ordinal == 4) {
                // The cast assumes the transform produced an Action. An empty slot, such as one
                // seen at event 4 before any event 1, is skipped.
                Action action = (Action) accumulator.value;
                if (action != null) {
                    action.dispose();
                }
                // Because the slot is cleared, a second event 4 finds null and does nothing.
                accumulator.value = null;
                return;
            }
            return;
        }
        accumulator.value = transform.invoke(holder);
    }
}
