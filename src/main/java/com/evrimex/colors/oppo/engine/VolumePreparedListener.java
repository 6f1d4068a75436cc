/*
 * Sets a prepared MediaPlayer's volume from the beatloops state and starts it only when the editor
 * state reports playback.
 */
package com.evrimex.colors.oppo.engine;

import android.media.MediaPlayer;

public final class VolumePreparedListener implements MediaPlayer.OnPreparedListener {
    public final BeatloopPlayer buffer;

    public VolumePreparedListener(BeatloopPlayer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        BeatloopPlayer dispersionManager = this.buffer;
        // Volume stays 0 when beatloops are muted; otherwise it is the stored volume, applied
        // equally to the left and right channels.
        float f = 0.0f;
        if (!dispersionManager.stateProvider.getState().getBeatloopsState().isMuted()) {
            f = dispersionManager.stateProvider.getState().getBeatloopsState().getVolume();
        }
        mp.setVolume(f, f);
        // If playback is off, the player is left prepared but not started.
        if (dispersionManager.stateProvider.getState().isPlaying()) {
            mp.start();
        }
    }
}
