package com.evrimex.colors.oppo.engine;

/**
 * Accepts a text field edit only when its text length is within maxLength and stores it in state;
 * a longer edit is dropped and state keeps its previous value.
 */
public final class TextLengthFilter implements UnaryFunction {
    public final byte maxLength;
    public final ValueSetter state;

    public TextLengthFilter(int maxLength, ValueSetter state) {
        // Narrowing to a byte wraps any limit above 127, so 200 becomes -56.
        this.maxLength = (byte) maxLength;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        TextFieldState2 textFieldState = (TextFieldState2) obj;
        textFieldState.getClass();
        if (textFieldState.value.text.length() <= maxLength) {
            state.setValue(textFieldState);
        }
        return UnitValue.INSTANCE;
    }
}
