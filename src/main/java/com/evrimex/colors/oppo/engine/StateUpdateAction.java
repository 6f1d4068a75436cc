/*
 * Applies a new set of registration inputs to a StateHolder when invoked. Bridge and name are
 * compared against the holder's current ones, while saver, value and values are overwritten
 * unconditionally. An existing registration is dropped and the holder updated only when bridge or
 * name changed.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class StateUpdateAction implements Supplier2 {

    public final StateHolder holder;

    public final StateSaver saver;

    public final StorageBridge bridge;

    public final String name;

    public final Object value;

    public final Object[] values;

    public StateUpdateAction(StateHolder holder, StateSaver saver, StorageBridge bridge, String name, Object value, Object[] values) {
        this.holder = holder;
        this.saver = saver;
        this.bridge = bridge;
        this.name = name;
        this.value = value;
        this.values = values;
    }

    @Override
    public final Object invoke() {
        StateHolder stateHolder = this.holder;
        StorageBridge storageBridge = this.bridge;
        String newName = this.name;
        boolean changed = false;
        // The bridge is compared by reference, while the name uses null-tolerant equality, so an
        // equal but distinct name string counts as unchanged.
        if (stateHolder.bridge != storageBridge) {
            stateHolder.bridge = storageBridge;
            changed = true;
        }
        if (!Intrinsics.areEqual(stateHolder.name, newName)) {
            stateHolder.name = newName;
            changed = true;
        }
        stateHolder.saver = this.saver;
        stateHolder.value = this.value;
        stateHolder.values = this.values;
        // With no remover present nothing is torn down, even if bridge or name changed. The
        // remover is nulled before update() runs.
        if (stateHolder.remover != null && changed) {
            ((RegistryEntry) stateHolder.remover).remove();
            stateHolder.remover = null;
            stateHolder.update();
        }
        return UnitValue.INSTANCE;
    }
}
