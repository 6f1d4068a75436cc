/*
 * Forwards each int to the player held by a PlayerBinding through anamorphicPoint(value, 1, 19),
 * dropping the value while that player's attenuateBinder flag is set.
 */
package com.evrimex.colors.oppo.engine;

import java.util.function.IntConsumer;

public final class PointConsumer implements IntConsumer {
    public final PlayerBinding shader;

    public PointConsumer(PlayerBinding shader) {
        this.shader = shader;
    }

    @Override
    public final void accept(int value) {
        final androidx.media3.exoplayer.anamorphicArray exoPlayer = (androidx.media3.exoplayer.anamorphicArray) shader.player;
        if (exoPlayer.attenuateBinder) {
            return;
        }

        exoPlayer.anamorphicPoint(value, 1, 19);
    }
}
