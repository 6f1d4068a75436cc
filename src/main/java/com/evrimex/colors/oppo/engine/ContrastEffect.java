/*
 * Immutable effect stage holding a start and an end float, compared by value. equals uses
 * Float.compare, so NaN equals NaN while 0.0f and -0.0f differ. hashCode combines the two float
 * hashes as start hash * 31 + end hash, which keeps it consistent with that equality.
 */
package com.evrimex.colors.oppo.engine;

public final class ContrastEffect extends EffectStage {
    public final float start;
    public final float end;

    public ContrastEffect(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContrastEffect)) {
            return false;
        } else {
            ContrastEffect effect = (ContrastEffect)other;
            if (Float.compare(this.start, effect.start) != 0) {
                return false;
            } else {
                return Float.compare(this.end, effect.end) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.start) * 31 + Float.hashCode(this.end);
    }

    @Override
    public final String toString() {
        return FloatText.join("Vignette(start=", this.start, ", end=", this.end, ")");
    }
}
