/*
 * Runs a stored action after a hide launched by SheetStateAction completes, but only if the shared
 * ColorState then reports that it is not visible.
 */
package com.evrimex.colors.oppo.engine;

public final class CompletionCallback implements UnaryFunction {
    public final byte kind;
    public final ColorState state;
    public final Supplier2 action;

    public CompletionCallback(ColorState colorState, Supplier2 supplier2, byte b) {
        this.kind = b;
        this.state = colorState;
        this.action = supplier2;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        // Every kind takes the same path and the cause is never read, so only the visibility
        // decides whether the action runs.
        switch (this.kind) {
            case 0:
                if (!this.state.isVisible()) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            case 1:
                if (!this.state.isVisible()) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
            default:
                if (!this.state.isVisible()) {
                    this.action.invoke();
                }
                return UnitValue.INSTANCE;
        }
    }
}
