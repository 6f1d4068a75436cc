/*
 * A single shared instance of a JsonAudioUtils subclass that adds no members.
 */
package com.evrimex.colors.oppo.engine;

public final class ImageVectorHolder extends JsonAudioUtils {
    public static final ImageVectorHolder INSTANCE;

    static {
        INSTANCE = new ImageVectorHolder();
    }

}
