/*
 * An immutable pair of tone and color floats with value equality, hashing and a readable string
 * form.
 */
package com.evrimex.colors.oppo.engine;

public final class ToneColorUpdate implements EngineMarker18 {
    public final float tone;
    public final float color;

    public ToneColorUpdate(float tone, float color) {
        this.tone = tone;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToneColorUpdate)) {
            return false;
        }
        ToneColorUpdate updateToneColor = (ToneColorUpdate) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0 from -0.0, unlike ==.
        if (Float.compare(this.tone, updateToneColor.tone) != 0) {
            return false;
        }
        return Float.compare(this.color, updateToneColor.color) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * hash(tone) + hash(color), which agrees with equals because both use the
        // floats' bit patterns.
        return Float.hashCode(this.color) + (Float.hashCode(this.tone) * 31);
    }

    @Override
    public final String toString() {
        return "UpdateToneColor(tone=" + this.tone + ", color=" + this.color + ")";
    }
}
