/*
 * Runs one of several operations on a shared ScrollFlingCoordinator, chosen by the kind byte fixed
 * at construction. Kind 1 turns an Offset into a flung Offset, and the other kinds read the value
 * of a ScrollValue.
 */
package com.evrimex.colors.oppo.engine;

public final class DispatchFunction2 implements UnaryFunction {
    public final byte kind;
    public final ScrollFlingCoordinator coordinator;

    public DispatchFunction2(ScrollFlingCoordinator coordinator, byte kind) {
        this.kind = kind;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        ScrollFlingCoordinator coordinator = this.coordinator;
        long value;
        switch (kind) {
            case 0:
                ScrollValue scroll = (ScrollValue) o;
                coordinator.getClass();
                value = scroll.value;
                throw null;
            case 1:
                Offset offset = (Offset) o;
                // Combines the input's packed long with the coordinator's stored velocity and
                // decay, and returns the result in a new Offset.
                long flung = coordinator.fling(coordinator.velocity, offset.packedValue, coordinator.decay);
                return new Offset(flung);
            default:
                ScrollValue scroll2 = (ScrollValue) o;
                coordinator.getClass();
                value = scroll2.value;
                throw null;
        }
    }
}
