/*
 * One-argument function whose behaviour is fixed by the kind byte given at construction. Kind 0
 * forwards the argument to the wrapped UnaryFunction and casts that result to CloseableStore. Any
 * other kind reads a ModifierNode's packed size and stores it into the wrapped ValueSetter as a
 * SizeValue, then returns Unit.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Unit;

public final class ConsumerFunction extends AbstractArityFunction implements UnaryFunction {
    public final byte kind;
    public final Object target;

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Object target = this.target;
        Unit value = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return (CloseableStore) ((UnaryFunction) target).invoke(arg);
            default:
                // Any kind other than 0 casts the argument to ModifierNode before use, so other
                // argument types throw ClassCastException.
                ModifierNode delegate = (ModifierNode) arg;
                delegate.getClass();
                ((ValueSetter) target).setValue(new SizeValue((int) (delegate.getSize_YbymL2g() >> 32), (int) (delegate.getSize_YbymL2g() & 4294967295L)));
                return value;
        }
    }

    public ConsumerFunction(Object target, byte kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
