/*
 * Defers a single call of action with the stored argument until invoke runs, then returns the
 * shared unit value.
 */
package com.evrimex.colors.oppo.engine;

public final class UnitInvokeThunk implements Supplier2 {
    public final byte kind;
    public final UnaryFunction action;
    public final ElementItem argument;

    public UnitInvokeThunk(UnaryFunction action, ElementItem argument, byte b) {
        this.kind = b;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the kind byte does not change what happens.
        switch (this.kind) {
            case 0:
                this.action.invoke(this.argument);
                break;
            default:
                this.action.invoke(this.argument);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
