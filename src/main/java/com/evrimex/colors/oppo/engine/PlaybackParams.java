/*
 * Immutable speed and pitch pair with a DEFAULT of 1.0 for both; the speed is also kept rounded to
 * thousandths.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Locale;
import com.google.common.base.Preconditions;
import androidx.media3.common.util.Util;

public final class PlaybackParams {
    public static final PlaybackParams DEFAULT = new PlaybackParams(1.0f, 1.0f);
    public final float pitch;
    public final float speed;
    public final int speedThousandths;

    static {
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
    }

    public PlaybackParams(float speed, float pitch) {
        // Both checks reject zero, negative and NaN values with IllegalArgumentException, since
        // NaN > 0 is false.
        Preconditions.checkArgument(speed > 0.0f);
        Preconditions.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // Speed 1.5 gives 1500, and 0.3334 gives 333 after rounding.
        this.speedThousandths = Math.round(speed * 1000.0f);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && PlaybackParams.class == obj.getClass()) {
                PlaybackParams playbackParams = (PlaybackParams) obj;
                // Exact float comparison; the constructor already excludes NaN and zero, so this
                // agrees with the raw-bit hash below.
                if (this.speed != playbackParams.speed || this.pitch != playbackParams.pitch) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return Float.floatToRawIntBits(this.pitch) + ((Float.floatToRawIntBits(this.speed) + 527) * 31);
    }

    public final String toString() {
        String label = Util.DEVICE;
        // Locale.US keeps the decimal point fixed, so speed 1.0 prints as "speed=1.00" whatever
        // the device locale.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", Float.valueOf(this.speed), Float.valueOf(this.pitch));
    }
}
