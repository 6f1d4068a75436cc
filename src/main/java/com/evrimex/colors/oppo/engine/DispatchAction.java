/*
 * A deferred callback that passes its stored long to a function and returns UnitValue. Kind 0, and
 * any kind not listed, passes the value as a boxed Long. Kinds 1 to 3 pass "#" followed by
 * ColorText's hex text for the value.
 */
package com.evrimex.colors.oppo.engine;

public final class DispatchAction implements Supplier2 {
    public final byte kind;
    public final UnaryFunction function;
    public final long value;

    public DispatchAction(UnaryFunction function, long value, byte kind) {
        this.kind = kind;
        this.function = function;
        this.value = value;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        // Kinds 1, 2 and 3 run identical code, and so do kind 0 and the default branch.
        switch (this.kind) {
            case 0:
                this.function.invoke(Long.valueOf(this.value));
                return UnitValue.INSTANCE;
            case 1:
                this.function.invoke(Strings.concat("#", ColorText.toHexString(this.value)));
                return UnitValue.INSTANCE;
            case 2:
                this.function.invoke(Strings.concat("#", ColorText.toHexString(this.value)));
                return UnitValue.INSTANCE;
            case 3:
                this.function.invoke(Strings.concat("#", ColorText.toHexString(this.value)));
                return UnitValue.INSTANCE;
            default:
                this.function.invoke(Long.valueOf(this.value));
                return UnitValue.INSTANCE;
        }
    }
}
