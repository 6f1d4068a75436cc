/*
 * Adapts a Lookup into a one-argument function: each argument is converted to a long and looked up
 * under the fixed index.
 */
package com.evrimex.colors.oppo.engine;

public final class LongIndexedInvoker extends AbstractArityFunction implements UnaryFunction {
    public final Lookup lookup;
    public final int index;

    public LongIndexedInvoker(Lookup lookup, int index) {
        super(1);
        this.lookup = lookup;
        this.index = index;
    }

    @Override // com.evrimex.colors.oppo.engine.UnaryFunction
    public final Object invoke(Object obj) {
        // Any Number is accepted; longValue truncates fractional values, and a non-Number argument
        // fails the cast.
        long longValue = ((Number) obj).longValue();
        return this.lookup.lookup(this.index, longValue);
    }
}
