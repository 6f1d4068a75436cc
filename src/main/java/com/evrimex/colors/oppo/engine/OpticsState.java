/*
 * Immutable value holding seven optical effect amounts. Equality, hashing and the text form are
 * all built from the seven fields in declaration order. The three constructors differ in how
 * missing values become 0: the seen mask keeps the arguments whose bit is set, the trailing int
 * mask zeros the arguments whose bit is set, and the plain constructor stores every argument.
 * copy$default builds a new instance, taking each field from the given state where its mask bit is
 * set.
 */
package com.evrimex.colors.oppo.engine;

@com.evrimex.colors.oppo.engine.ProviderHint
public final class OpticsState {
    public final float clarity;
    public final float dehaze;
    public final float vignette;
    public final float grain;
    public final float chromaticAberration;
    public final float halation;
    public final float glow;
    public static final com.evrimex.colors.oppo.engine.CodecInfoCompanion Companion = new com.evrimex.colors.oppo.engine.CodecInfoCompanion();

    // Each bit of "seen" marks a field that was supplied; missing fields default to 0
    public OpticsState(int seen, float clarity, float dehaze, float vignette, float grain, float chromaticAberration, float halation, float glow) {
        // Bits follow parameter order, from clarity at 1 through glow at 64. For example, with
        // seen = 5, clarity and vignette are stored and the other five fields are 0. Bits above 64
        // are ignored.
        if ((seen & 1) == 0) {
            this.clarity = 0.0f;
        } else {
            this.clarity = clarity;
        }
        if ((seen & 2) == 0) {
            this.dehaze = 0.0f;
        } else {
            this.dehaze = dehaze;
        }
        if ((seen & 4) == 0) {
            this.vignette = 0.0f;
        } else {
            this.vignette = vignette;
        }
        if ((seen & 8) == 0) {
            this.grain = 0.0f;
        } else {
            this.grain = grain;
        }
        if ((seen & 16) == 0) {
            this.chromaticAberration = 0.0f;
        } else {
            this.chromaticAberration = chromaticAberration;
        }
        if ((seen & 32) == 0) {
            this.halation = 0.0f;
        } else {
            this.halation = halation;
        }
        if ((seen & 64) == 0) {
            this.glow = 0.0f;
            return;
        }
        this.glow = glow;
    }

    // Each bit of "mask" keeps the corresponding value of "state" instead of the argument
    public static com.evrimex.colors.oppo.engine.OpticsState copy$default(com.evrimex.colors.oppo.engine.OpticsState state, float clarity, float dehaze, float vignette, float grain, float chromaticAberration, float halation, float glow, int mask) {
        // Example: mask = 3 keeps clarity and dehaze from state and takes the other five from the
        // arguments. mask = 0 uses every argument, and mask = 127 copies state field for field.
        float newClarity = (mask & 1) != 0 ? state.clarity : clarity;
        float newDehaze = (mask & 2) != 0 ? state.dehaze : dehaze;
        float newVignette = (mask & 4) != 0 ? state.vignette : vignette;
        float newGrain = (mask & 8) != 0 ? state.grain : grain;
        float newChromaticAberration = (mask & 16) != 0 ? state.chromaticAberration : chromaticAberration;
        float newHalation = (mask & 32) != 0 ? state.halation : halation;
        float newGlow = (mask & 64) != 0 ? state.glow : glow;
        // Goes through the plain constructor, so no value is zeroed at this step.
        return new com.evrimex.colors.oppo.engine.OpticsState(newClarity, newDehaze, newVignette, newGrain, newChromaticAberration, newHalation, newGlow);
    }

    public OpticsState(float clarity, float dehaze, float vignette, float grain, float chromaticAberration, float halation, float glow) {
        this.clarity = clarity;
        this.dehaze = dehaze;
        this.vignette = vignette;
        this.grain = grain;
        this.chromaticAberration = chromaticAberration;
        this.halation = halation;
        this.glow = glow;
    }

    // Each bit of "i" replaces the corresponding argument with 0
    public OpticsState(float f, float f2, float f3, float f4, float f5, float f6, float f7, int i) {
        // This mask works the opposite way to seen in the first constructor: i = 5 zeros clarity
        // and vignette and passes the other five arguments through unchanged.
        this((i & 1) != 0 ? 0.0f : f,
                (i & 2) != 0 ? 0.0f : f2,
                (i & 4) != 0 ? 0.0f : f3,
                (i & 8) != 0 ? 0.0f : f4,
                (i & 16) != 0 ? 0.0f : f5,
                (i & 32) != 0 ? 0.0f : f6,
                (i & 64) != 0 ? 0.0f : f7);
    }

    @Override
    public final String toString() {
        // Produces text like OpticsState(clarity=0.5, dehaze=0.0, ...), with each value printed by
        // StringBuilder.append(float).
        return new StringBuilder().append("OpticsState(clarity=").append(this.clarity).append(", dehaze=").append(this.dehaze).append(", vignette=").append(this.vignette).append(", grain=").append(this.grain).append(", chromaticAberration=").append(this.chromaticAberration).append(", halation=").append(this.halation).append(", glow=").append(this.glow).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Folds the seven Float.hashCode values together with multiplier 31 in field order, and
        // int overflow simply wraps. Float.hashCode and Float.compare both work on the float bits.
        // So in both, 0.0 and -0.0 differ and NaN equals NaN, which keeps hashCode consistent with
        // equals.
        int result = Float.hashCode(this.clarity);
        int result2 = (result * 31) + Float.hashCode(this.dehaze);
        int result3 = (result2 * 31) + Float.hashCode(this.vignette);
        int result4 = (result3 * 31) + Float.hashCode(this.grain);
        int result5 = (result4 * 31) + Float.hashCode(this.chromaticAberration);
        int result6 = (result5 * 31) + Float.hashCode(this.halation);
        return (result6 * 31) + Float.hashCode(this.glow);
    }

    @Override
    public final boolean equals(Object obj) {
        Object other = obj;
        if (this == other) {
            return true;
        }
        // Fields are compared with Float.compare rather than ==, and the first field that differs
        // ends the check.
        if (!(other instanceof com.evrimex.colors.oppo.engine.OpticsState)) {
            return false;
        }
        if (java.lang.Float.compare(this.clarity, ((com.evrimex.colors.oppo.engine.OpticsState) other).clarity) != 0) {
            return false;
        }
        if (java.lang.Float.compare(this.dehaze, ((com.evrimex.colors.oppo.engine.OpticsState) other).dehaze) != 0) {
            return false;
        }
        if (java.lang.Float.compare(this.vignette, ((com.evrimex.colors.oppo.engine.OpticsState) other).vignette) != 0) {
            return false;
        }
        if (java.lang.Float.compare(this.grain, ((com.evrimex.colors.oppo.engine.OpticsState) other).grain) != 0) {
            return false;
        }
        if (java.lang.Float.compare(this.chromaticAberration, ((com.evrimex.colors.oppo.engine.OpticsState) other).chromaticAberration) != 0) {
            return false;
        }
        if (java.lang.Float.compare(this.halation, ((com.evrimex.colors.oppo.engine.OpticsState) other).halation) != 0) {
            return false;
        }
        if (java.lang.Float.compare(this.glow, ((com.evrimex.colors.oppo.engine.OpticsState) other).glow) != 0) {
            return false;
        }
        return true;
    }
}
