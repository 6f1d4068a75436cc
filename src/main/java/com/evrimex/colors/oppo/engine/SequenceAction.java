/*
 * A zero-argument action that runs first and then second and returns the unit value. The id only
 * selects a switch branch, and each branch makes the same two calls in the same order.
 */
package com.evrimex.colors.oppo.engine;

public final class SequenceAction implements Supplier2 {
    public final Supplier2 first;
    public final byte id;
    public final Supplier2 second;

    public SequenceAction(Supplier2 first, Supplier2 second, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // second runs only after first returns, so an exception thrown by first stops second from
        // running.
        switch (this.id) {
            case 0:
                this.first.invoke();
                this.second.invoke();
                return UnitValue.INSTANCE;
            case 1:
                this.first.invoke();
                this.second.invoke();
                return UnitValue.INSTANCE;
            case 2:
                this.first.invoke();
                this.second.invoke();
                return UnitValue.INSTANCE;
            default:
                this.first.invoke();
                this.second.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
