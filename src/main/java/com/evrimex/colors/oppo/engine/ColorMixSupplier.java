/*
 * Each invoke returns a fresh blend of a counter's current value and the fixed stored colour, and
 * kind chooses the blend. Every branch casts the source to CounterState, so a source of any other
 * type throws ClassCastException on the first invoke.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Mixes the counter's current value with the stored colour. Kinds differ only in weight and the
 * constant passed last.
 */
public final class ColorMixSupplier implements Supplier2 {
    public final byte kind;
    public final long value;
    public final IntegerValueSource source;

    public ColorMixSupplier(long j, IntegerValueSource integerValueSource, byte b) {
        this.kind = b;
        this.value = j;
        this.source = integerValueSource;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        byte b = this.kind;
        IntegerValueSource integerValueSource = this.source;
        switch (b) {
            case 0:
                ColorSample.Companion.getClass();
                return ColorBinder.mix(0.9f, ((CounterState) integerValueSource).currentValue(), this.value, -72057594037927936L);
            case 1:
                return ColorBinder.mix(0.9f, ((CounterState) integerValueSource).currentValue(), this.value, -31928103978663936L);
            // Every kind other than 0 and 1 lands here, so kinds 2 and 7 mix alike.
            default:
                ColorSample.Companion.getClass();
                // Uses a lower weight, 0.8, than the other two kinds.
                return ColorBinder.mix(0.8f, ((CounterState) integerValueSource).currentValue(), this.value, -4294967296L);
        }
    }
}
