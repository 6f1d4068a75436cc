/*
 * A bit-flag option holder. The int constructor checks the flags against the allowedBits mask and
 * the apply hook before storing them. After construction, setBits and isSet change and test flags
 * without that check. Equality, hashing and the hex string all depend on bits alone.
 */
package com.evrimex.colors.oppo.engine;

public abstract class OptionSet {
    public int bits;

    public OptionSet() {
        this.bits = 0;
    }

    public OptionSet(int iBits) throws CodeException {
        this.bits = 0;
        allowedBitsCheck(iBits);
        allowedBitsCheck(iBits);
        this.bits = iBits;
    }

    // Hook for subclasses to validate the combination of bits.
    public void apply(int iBits) throws CodeException {
    }

    public final void allowedBitsCheck(int iBits) throws CodeException {
        int allowed = allowedBits();
        // Example: with the mask 125 (0x7D), passing 0x3 gives ~0x7D & 0x3 = 0x2, so the exception
        // reports bit 0x2 as invalid.
        if (((~allowed) & iBits) != 0) {
            throw new CodeException("The option bit(s) 0x" + Integer.toHexString(iBits & (~allowed)) + " are invalid!", 103);
        }
        // The apply hook runs only when every bit is within the mask.
        apply(iBits);
    }

    /**
     * Returns true if any one of the given bits is set: with bits 0x5, isSet(0x6) is true.
     */
    public final boolean isSet(int iBits) {
        return (this.bits & iBits) != 0;
    }

    public int allowedBits() {
        return 125;
    }

    /**
     * Enabling ORs the bits in and disabling clears them. No mask check runs here, so bits outside
     * allowedBits can be set this way.
     */
    public final void setBits(int iBits, boolean enabled) {
        int i = this.bits;
        this.bits = enabled ? iBits | i : (~iBits) & i;
    }

    @Override
    public final boolean equals(Object obj) {
        return this.bits == ((OptionSet) obj).bits;
    }

    @Override
    public final int hashCode() {
        return this.bits;
    }

    @Override
    public final String toString() {
        return "0x" + Integer.toHexString(this.bits);
    }
}
