package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableState;

public final class ValueHolder11 implements ValueHolder4 {

    public final MutableState state;

    public ValueHolder11(Object initialValue) {
        state = MutableStates.mutableStateOf(initialValue);
    }

    @Override
    public final Object getValue() {
        return state.getValue();
    }

}
