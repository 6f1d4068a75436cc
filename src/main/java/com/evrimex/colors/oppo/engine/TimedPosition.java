/*
 * Immutable pair of a TextureBuffer and a long time value.
 */
package com.evrimex.colors.oppo.engine;

public final class TimedPosition {
    public final TextureBuffer texture;
    public final long timeUs;

    public TimedPosition(TextureBuffer texture, long timeUs) {
        this.texture = texture;
        this.timeUs = timeUs;
    }
}
