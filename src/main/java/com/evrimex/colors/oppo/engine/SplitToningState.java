/*
 * Immutable value holding a hue and a saturation for each of shadows, midtones and highlights. It
 * has value-based equality, hashing and a readable string form. Two bitmask-driven constructors
 * and copy$default give each field either a supplied value or a fallback, depending on its bit.
 */
package com.evrimex.colors.oppo.engine;

@ProviderHint
public final class SplitToningState {
    public static final SerializerHolder4 Companion = new SerializerHolder4();
    public final float highlightHue;
    public final float highlightSat;
    public final float midtoneHue;
    public final float midtoneSat;
    public final float shadowHue;
    public final float shadowSat;

    /**
     * Bit 1 guards shadowHue, 2 shadowSat, 4 midtoneHue, 8 midtoneSat, 16 highlightHue and 32
     * highlightSat. A clear bit gives 0, a set bit takes the argument. Example: mask 5 keeps f and
     * f3, so only shadowHue and midtoneHue are nonzero.
     */
    public SplitToningState(int i, float f, float f2, float f3, float f4, float f5, float f6) {
        if ((i & 1) == 0) {
            this.shadowHue = 0.0f;
        } else {
            this.shadowHue = f;
        }
        if ((i & 2) == 0) {
            this.shadowSat = 0.0f;
        } else {
            this.shadowSat = f2;
        }
        if ((i & 4) == 0) {
            this.midtoneHue = 0.0f;
        } else {
            this.midtoneHue = f3;
        }
        if ((i & 8) == 0) {
            this.midtoneSat = 0.0f;
        } else {
            this.midtoneSat = f4;
        }
        if ((i & 16) == 0) {
            this.highlightHue = 0.0f;
        } else {
            this.highlightHue = f5;
        }
        if ((i & 32) == 0) {
            this.highlightSat = 0.0f;
        } else {
            this.highlightSat = f6;
        }
    }

    public SplitToningState(float f, float f2, float f3, float f4, float f5, float f6) {
        this.shadowHue = f;
        this.shadowSat = f2;
        this.midtoneHue = f3;
        this.midtoneSat = f4;
        this.highlightHue = f5;
        this.highlightSat = f6;
    }

    /**
     * Here a set bit keeps the source's value and a clear bit takes the argument, the reverse of
     * the mask constructor. Example: mask 62 keeps every field except shadowHue, which becomes f.
     */
    public static SplitToningState copy$default(SplitToningState splitToningState, float f, float f2, float f3, float f4, float f5, float f6, int i) {
        float f7;
        float f8;
        float f9;
        float f10;
        float f11;
        float f12;
        if ((i & 1) != 0) {
            f7 = splitToningState.shadowHue;
        } else {
            f7 = f;
        }
        if ((i & 2) != 0) {
            f8 = splitToningState.shadowSat;
        } else {
            f8 = f2;
        }
        float f13 = f8;
        if ((i & 4) != 0) {
            f9 = splitToningState.midtoneHue;
        } else {
            f9 = f3;
        }
        if ((i & 8) != 0) {
            f10 = splitToningState.midtoneSat;
        } else {
            f10 = f4;
        }
        if ((i & 16) != 0) {
            f11 = splitToningState.highlightHue;
        } else {
            f11 = f5;
        }
        if ((i & 32) != 0) {
            f12 = splitToningState.highlightSat;
        } else {
            f12 = f6;
        }
        // This throws a NullPointerException for a null source even when the mask reads none of
        // its fields, such as mask 0.
        splitToningState.getClass();
        return new SplitToningState(f7, f13, f9, f10, f11, f12);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof SplitToningState)) {
            return false;
        }
        SplitToningState splitToningState = (SplitToningState) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // keeps equals consistent with the Float.hashCode values used in hashCode.
        if (Float.compare(this.shadowHue, splitToningState.shadowHue) == 0 && Float.compare(this.shadowSat, splitToningState.shadowSat) == 0 && Float.compare(this.midtoneHue, splitToningState.midtoneHue) == 0 && Float.compare(this.midtoneSat, splitToningState.midtoneSat) == 0 && Float.compare(this.highlightHue, splitToningState.highlightHue) == 0 && Float.compare(this.highlightSat, splitToningState.highlightSat) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Hashes are folded with a multiplier of 31, starting from shadowHue, in the same field
        // order that equals compares.
        return Float.hashCode(this.highlightSat) + ((Float.hashCode(this.highlightHue) + (Float.hashCode(this.midtoneSat) + (Float.hashCode(this.midtoneHue) + (Float.hashCode(this.shadowSat) + Float.hashCode(this.shadowHue) * 31) * 31) * 31) * 31) * 31);
    }

    public final String toString() {
        StringBuilder start = new StringBuilder("SplitToningState(shadowHue=").append(this.shadowHue).append(", shadowSat=").append(this.shadowSat).append(", midtoneHue=");
        start.append(this.midtoneHue).append(", midtoneSat=").append(this.midtoneSat).append(", highlightHue=");
        start.append(this.highlightHue);
        start.append(", highlightSat=");
        start.append(this.highlightSat);
        start.append(")");
        return start.toString();
    }

    /**
     * Midtone values are always 0. Here a set bit zeroes its argument: bit 1 zeroes f, 2 zeroes
     * f2, 16 zeroes f3 and 32 zeroes f4. Example: mask 2 gives shadowSat 0, while shadowHue keeps
     * f.
     */
    public SplitToningState(float f, float f2, float f3, float f4, int i) {
        this((i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? 0.0f : f2, 0.0f, 0.0f, (i & 16) != 0 ? 0.0f : f3, (i & 32) != 0 ? 0.0f : f4);
    }
}
