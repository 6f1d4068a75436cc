/*
 * Exposes a held collection as the config bundle and reads the current frame from it as an integer
 * option.
 */
package com.evrimex.colors.oppo.engine;

public final class ShapeAnimationHolder implements SharedStateOwner, ConfigurableSource, SessionConfigSource {
    public final Collections2 collections;

    public ShapeAnimationHolder(Collections2 colors) {
        this.collections = colors;
    }

    @Override
    public final ConfigBundle getConfigBundle() {
        return this.collections;
    }

    @Override
    public final int getFrame() {
        // The cast unboxes the stored value, so a null option would throw a NullPointerException
        // here.
        return (Integer) readOption(Keys.FRAME_KEY);
    }
}
