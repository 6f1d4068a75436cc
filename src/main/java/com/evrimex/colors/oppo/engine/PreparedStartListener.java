/*
 * Starts a prepared MediaPlayer at the trim start point, then launches a coroutine on the main
 * context that runs a PlayerTask for the same player. The task's job is stored in the
 * BeatloopPlayer's playbackJob. The seek and start happen synchronously inside onPrepared, before
 * the job is launched.
 */
package com.evrimex.colors.oppo.engine;

import android.media.MediaPlayer;

import renrevik.ui.motion.editor.cinemagraph.domain.model.TrimState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PreparedStartListener implements MediaPlayer.OnPreparedListener {
    public final TrimState trimState;
    public final BeatloopPlayer buffer;

    public PreparedStartListener(TrimState trimState, BeatloopPlayer buffer) {
        this.trimState = trimState;
        this.buffer = buffer;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // The trim start in milliseconds is narrowed to int because seekTo takes an int
        // millisecond position.
        mp.seekTo((int) this.trimState.getCurrentStartMs());
        mp.start();

        DispatcherSet stream = CoroutineDispatchers.DEFAULT;
        // Assigning playbackJob replaces any job reference the player held before. The PlayerTask
        // is built with id 19 and a null continuation.
        this.buffer.playbackJob = BuildersKt.launch(TaskScopes.of(MainContext.INSTANCE), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new PlayerTask(this.buffer, mp, null, (byte) 19)));
    }
}
