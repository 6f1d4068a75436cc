/*
 * Wraps one value in Compose snapshot state with structural equality. getValue reads through that
 * state, so callers see the current snapshot value.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableState;

public final class ValueHolder11 implements ValueHolder4 {

    public final MutableState state;

    public ValueHolder11(Object initialValue) {
        state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Object getValue() {
        return state.getValue();
    }

}
