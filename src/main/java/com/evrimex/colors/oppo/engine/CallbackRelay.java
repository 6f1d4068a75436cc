/*
 * Forwards each playback engine callback to the owning host's executor. Each event and its
 * arguments are wrapped in a task tagged with a byte selector, so the handling runs wherever that
 * executor runs it rather than on the calling thread.
 */
package com.evrimex.colors.oppo.engine;

public final class CallbackRelay implements PlaybackEngine.Listener {
    public final PlayerHost owner;
    public long timestamp;

    public CallbackRelay(PlayerHost $receiver) {
        this.owner = $receiver;
    }

    @Override
    public final void onFinished() {
        this.owner.executor.execute(new GlRunnable(this, (byte) 14));
    }

    @Override
    public final void onVolume(float volume) {
        this.owner.executor.execute(new VolumeTask(this, volume, (byte) 1));
    }

    @Override
    public final void onPosition(long position, boolean isLooping) {
        // A zero position sets the host's reset flag before the task is queued, so the flag is
        // already set when that task runs.
        if (position == 0L) {
            this.owner.positionReset = true;
        }
        // The latest position is recorded synchronously, before the queued task executes.
        this.timestamp = position;
        this.owner.executor.execute(new DispatchTask4(this, position, isLooping, (byte) 1));
    }

    @Override
    public final void onSizeChanged(int width, int height) {
        this.owner.executor.execute(new RenderTask((byte) 2, width, height, this));
    }

    @Override
    public final void onError(PlaybackError exception) {
        this.owner.executor.execute(new TaskRunner3(this, exception, (byte) 0));
    }
}
