/*
 * Supplies a value on demand, chosen by kind: kind 0 reads a magnitude from an
 * AlternatingValueState, and any other kind returns the Offset held in a ValueSetter.
 */
package com.evrimex.colors.oppo.engine;

public final class ValueSupplier3 extends AbstractArityFunction implements Supplier2 {
    public final byte kind;
    public final ValueHolder4 holder;

    public ValueSupplier3(ValueHolder4 holder, byte kind) {
        super(0);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AlternatingValueState outer = (AlternatingValueState) this.holder;
                NumberState magnitude = outer.magnitude;
                // Every even step is mirrored while alternation is on.
                return ((Boolean) outer.alternating.getValue()).booleanValue() && outer.count() % 2 == 0
                        ? -((Number) magnitude.getValue()).floatValue()
                        : ((Number) magnitude.getValue()).floatValue();
            }
            default: {
                Offset selectedOffset = (Offset) ((ValueSetter) this.holder).getValue();
                long packedValue = selectedOffset.packedValue;
                return selectedOffset;
            }
        }
    }
}
