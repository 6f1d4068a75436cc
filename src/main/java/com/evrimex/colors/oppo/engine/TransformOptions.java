/*
 * Immutable option set whose equality and hash cover every field except label, which every
 * constructor leaves as an empty string. Three constructors chain into the five-argument one.
 * There, mask bits force enabled and smooth on; the shorter chains also derive clamped from a mask
 * bit and always set looping.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Dp;
import java.util.Objects;

public final class TransformOptions {

    public final boolean enabled;
    public final boolean smooth;
    public final PolicyMode mode;
    public final boolean clamped;
    public final boolean looping;
    public final String label;
    public final byte channels;
    public final float maxSize;
    public final float minWidth;
    public final float minHeight;

    public TransformOptions(int mask, boolean enabled, boolean smooth, boolean clamped, boolean looping) {
        Dp.Companion.getClass();
        Dp.Companion.getClass();
        // Mask bit 1 forces enabled and bit 2 forces smooth; when a bit is clear, the passed value
        // is kept.
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            smooth = true;
        }
        this.enabled = enabled;
        this.smooth = smooth;
        this.mode = PolicyMode.Inherit;
        this.clamped = clamped;
        this.looping = looping;
        this.label = "";
        this.channels = 2;
        this.minWidth = Float.NaN;
        this.minHeight = Float.NaN;
        this.maxSize = Float.NaN;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransformOptions)) {
            return false;
        }
        TransformOptions other = (TransformOptions) obj;
        // NaN never equals itself under ==, so maxSize treats two NaNs as equal explicitly;
        // otherwise two default-built instances would compare unequal.
        return this.enabled == other.enabled
                && this.smooth == other.smooth
                && this.mode == other.mode
                && this.clamped == other.clamped
                && this.looping == other.looping
                && this.channels == other.channels
                && DpBox.areEqual(this.minWidth, other.minWidth)
                && DpBox.areEqual(this.minHeight, other.minHeight)
                && ((Float.isNaN(this.maxSize) && Float.isNaN(other.maxSize))
                        || this.maxSize == other.maxSize);
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.enabled);
        // Objects.hashCode on a boolean hashes the boxed value, giving 1231 for true and 1237 for
        // false.
        result = (Objects.hashCode(this.smooth) + result * 31) * 31;
        result = (Objects.hashCode(this.clamped) + (this.mode.hashCode() + result) * 31) * 31;
        result = (Objects.hashCode(this.looping) + result) * 31;
        int result2 = (result + this.channels) * 961;
        return (Float.hashCode(this.maxSize) + (Float.hashCode(this.minHeight) + (Float.hashCode(this.minWidth) + result2) * 31) * 31) * 31;
    }

    /**
     * Mask bit 4 sets clamped. For example, mask 3 with both flags false gives enabled and smooth
     * true and clamped false.
     */
    public TransformOptions(int mask, boolean enabled, boolean smooth) {
        this(
                (mask & 1) != 0 ? true : enabled,
                (mask & 2) != 0 ? true : smooth,
                (mask & 4) != 0);
    }

    public TransformOptions(boolean enabled, boolean smooth, boolean clamped) {
        // 4064 has bits 1, 2 and 4 clear, so this pass forces nothing, and looping is always true
        // on this path.
        this(4064, enabled, smooth, clamped, true);
    }
}
