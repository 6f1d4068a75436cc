/*
 * Wraps an ExoPlayer as a Releasable whose dispose casts the player to anamorphicArray and calls
 * anamorphicPatch on it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerDisposable implements Releasable {
    public final byte kind;
    public final ExoPlayer player;

    public PlayerDisposable(ExoPlayer player, byte kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override // com.evrimex.colors.oppo.engine.Releasable
    public final void dispose() {
        byte kind = this.kind;
        ExoPlayer exo = this.player;
        // All three branches make the same call, so the kind byte does not change the outcome; a
        // player that is not an anamorphicArray fails the cast with ClassCastException.
        switch (kind) {
            case 0:
                ((androidx.media3.exoplayer.anamorphicArray) exo).anamorphicPatch();
                return;
            case 1:
                ((androidx.media3.exoplayer.anamorphicArray) exo).anamorphicPatch();
                return;
            default:
                ((androidx.media3.exoplayer.anamorphicArray) exo).anamorphicPatch();
                return;
        }
    }
}
