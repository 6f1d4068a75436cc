package com.evrimex.colors.oppo.engine;

public final class ValueHolder11 implements ValueHolder4 {

    public final ParcelableMutableState state;

    public ValueHolder11(Object initialValue) {
        state = MutableStates.mutableStateOf(initialValue);
    }

    @Override
    public final Object getValue() {
        return state.getValue();
    }

}
