/*
 * Bundles a one-argument action, a follow-up callback and a value holder into a no-argument
 * Supplier2 whose behavior is chosen by a kind byte. Kind 0 passes the holder's String to the
 * action. Kinds 10 to 13 reset the holder to false and pass false to the action. In both cases the
 * callback runs after the action. Any other kind hands the holder, action and callback to
 * FilterActions.applyFilter.
 */
package com.evrimex.colors.oppo.engine;

public final class ActionRunner implements Supplier2 {
    public final byte kind;
    public final UnaryFunction action;
    public final Supplier2 callback;
    public final ValueSetter setter;

    public ActionRunner(UnaryFunction unaryFunction, Supplier2 supplier2, ValueSetter valueSetter, byte b) {
        this.kind = b;
        this.action = unaryFunction;
        this.callback = supplier2;
        this.setter = valueSetter;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        byte b = this.kind;
        UnaryFunction unaryFunction = this.action;
        ValueSetter valueSetter = this.setter;
        Supplier2 supplier2 = this.callback;
        // Kinds 10 to 13 run identical steps. FALSE is written into the holder before the action
        // sees it, so the holder already reads false when the action or callback looks at it.
        switch (b) {
            case 0:
                // The cast throws ClassCastException if the holder does not currently hold a
                // String.
                String str = (String) valueSetter.getValue();
                unaryFunction.invoke(str);
                supplier2.invoke();
                return UnitValue.INSTANCE;
            case 10:
                Boolean bool = Boolean.FALSE;
                valueSetter.setValue(bool);
                unaryFunction.invoke(bool);
                supplier2.invoke();
                return UnitValue.INSTANCE;
            case 11:
                Boolean bool2 = Boolean.FALSE;
                valueSetter.setValue(bool2);
                unaryFunction.invoke(bool2);
                supplier2.invoke();
                return UnitValue.INSTANCE;
            case 12:
                Boolean bool3 = Boolean.FALSE;
                valueSetter.setValue(bool3);
                unaryFunction.invoke(bool3);
                supplier2.invoke();
                return UnitValue.INSTANCE;
            case 13:
                Boolean bool4 = Boolean.FALSE;
                valueSetter.setValue(bool4);
                unaryFunction.invoke(bool4);
                supplier2.invoke();
                return UnitValue.INSTANCE;
            default:
                // Every kind other than 0 and 10 to 13 lands here, for example kind 5. The two
                // null arguments are passed through unchanged.
                FilterActions.applyFilter(valueSetter, null, unaryFunction, null, supplier2);
                return UnitValue.INSTANCE;
        }
    }
}
