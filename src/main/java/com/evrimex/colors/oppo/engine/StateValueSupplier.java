/*
 * Supplies a value from a PrefixedFactor owner. The kind byte, fixed at construction, chooses
 * between calling the owner's computeValue and reading its lazyValue.
 */
package com.evrimex.colors.oppo.engine;

public final class StateValueSupplier implements Supplier2 {
    public final byte kind;
    /**
     * Shared by every kind; invoke goes through it on each call and keeps no result of its own.
     */
    public final PrefixedFactor owner;

    public StateValueSupplier(PrefixedFactor prefixedFactor, byte b) {
        this.kind = b;
        this.owner = prefixedFactor;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        // Kinds 0 to 10 compute on even values and read lazyValue on odd ones. Kinds 11 and 12
        // both read lazyValue, which shifts the pattern so that 13 to 22 compute on odd values and
        // read on even ones. For example, 4 computes, 12 reads and 21 computes.
        switch (kind) {
            case 0:
                return this.owner.computeValue();
            case 1:
                return this.owner.lazyValue.getValue();
            case 2:
                return this.owner.computeValue();
            case 3:
                return this.owner.lazyValue.getValue();
            case 4:
                return this.owner.computeValue();
            case 5:
                return this.owner.lazyValue.getValue();
            case 6:
                return this.owner.computeValue();
            case 7:
                return this.owner.lazyValue.getValue();
            case 8:
                return this.owner.computeValue();
            case 9:
                return this.owner.lazyValue.getValue();
            case 10:
                return this.owner.computeValue();
            case 11:
                return this.owner.lazyValue.getValue();
            case 12:
                return this.owner.lazyValue.getValue();
            case 13:
                return this.owner.computeValue();
            case 14:
                return this.owner.lazyValue.getValue();
            case 15:
                return this.owner.computeValue();
            case 16:
                return this.owner.lazyValue.getValue();
            case 17:
                return this.owner.computeValue();
            case 18:
                return this.owner.lazyValue.getValue();
            case 19:
                return this.owner.computeValue();
            case 20:
                return this.owner.lazyValue.getValue();
            case 21:
                return this.owner.computeValue();
            case 22:
                return this.owner.lazyValue.getValue();
            // Every other byte, including 23 to 127 and all negative values, falls back to
            // computeValue.
            default:
                return this.owner.computeValue();
        }
    }
}
