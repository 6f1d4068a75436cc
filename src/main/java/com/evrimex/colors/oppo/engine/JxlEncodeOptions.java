/*
 * Immutable JPEG XL encoder settings holding quality, effort, speed and channel mode, with
 * field-by-field equality, a matching hash and a masked copy helper. Quality also goes to the
 * ImageAdjustment superclass, and getQuality returns the local copy.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * @property quality The quality value for the jxl algorithm.
 * @property effort The effort used for encoding jxl.
 * @property speed The speed used for encoding jxl.
 * @property channels The channels used for jxl.
 */
public final class JxlEncodeOptions extends ImageAdjustment {
    public final JxlChannelMode channels;
    public final int effort;
    public final int quality;
    public final int speed;

    public JxlEncodeOptions(final int quality, final int effort, final int speed, final JxlChannelMode channels) {
        super(quality);
        this.quality = quality;
        this.effort = effort;
        this.speed = speed;
        this.channels = channels;
    }

    public JxlEncodeOptions() {
        this(50, 2, 0, JxlChannelDefaults.DEFAULT);
    }

    /**
     * Each set bit of n4 keeps the field from options instead of the matching argument: 0x1
     * quality, 0x2 effort, 0x4 speed, 0x8 channels. For example, n4 = 0x5 keeps quality and speed
     * from options and takes effort from n2 and channels from mode, while n4 = 0 uses every
     * argument as given.
     */
    public static JxlEncodeOptions copy(final JxlEncodeOptions options, final int n, final int n2, final int n3, final JxlChannelMode mode, final int n4) {
        int quality = n;
        if ((n4 & 0x1) != 0x0) {
            quality = options.quality;
        }
        int effort = n2;
        if ((n4 & 0x2) != 0x0) {
            effort = options.effort;
        }
        int speed = n3;
        if ((n4 & 0x4) != 0x0) {
            speed = options.speed;
        }
        JxlChannelMode channels = mode;
        if ((n4 & 0x8) != 0x0) {
            channels = options.channels;
        }
        return new JxlEncodeOptions(quality, effort, speed, channels);
    }

    @Override
    public final int getQuality() {
        return this.quality;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JxlEncodeOptions)) {
            return false;
        }
        final JxlEncodeOptions other = (JxlEncodeOptions)o;
        if (this.quality != other.quality) {
            return false;
        }
        if (this.effort != other.effort) {
            return false;
        }
        if (this.speed != other.speed) {
            return false;
        }
        // Intrinsics.areEqual treats two null channel modes as equal.
        if (!Intrinsics.areEqual(this.channels, other.channels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int hashCode = Integer.hashCode(this.quality);
        final int effort = this.effort;
        final int speed = this.speed;
        // Folds the fields in equals order as ((quality * 31 + effort) * 31 + speed) * 31 +
        // channels hash; for primitive ints the boxed hashes equal the values, and channels must
        // be non-null here.
        return this.channels.hashCode() + ((Objects.hashCode(speed) + (Objects.hashCode(effort) + hashCode * 31) * 31) * 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // The quality field is printed under the label qualityValue.
        sb.append("Jxl(qualityValue=");
        sb.append(this.quality);
        sb.append(", effort=");
        sb.append(this.effort);
        sb.append(", speed=");
        sb.append(this.speed);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(")");
        return sb.toString();
    }
}
