/*
 * Unary callback that acts on a shared TextSelectionState, chosen by the mode byte fixed at
 * construction. Mode 0 casts its argument to Offset and toggles the selection mode. Every other
 * mode casts it to Throwable and resets the state. Neither branch reads the argument's value, and
 * both return UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class ToggleStateFunction implements UnaryFunction {
    public final byte mode;
    public final TextSelectionState state;

    public ToggleStateFunction(TextSelectionState textSelectionState, byte b) {
        this.mode = b;
        this.state = textSelectionState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        TextSelectionState textSelectionState = this.state;
        switch (i) {
            case 0:
                // Switches between cursor mode and no selection.
                Offset it = (Offset) obj;
                SelectionMode currentMode = (SelectionMode) textSelectionState.modeState.getValue();
                SelectionMode fallback = SelectionMode.Cursor;
                // Cursor becomes None, while None or any other mode becomes Cursor.
                textSelectionState.updateMode(currentMode == fallback ? SelectionMode.None : fallback);
                break;
            default:
                // Any mode other than 0 lands here.
                Throwable it2 = (Throwable) obj;
                textSelectionState.reset();
                break;
        }
        return unitValue;
    }
}
