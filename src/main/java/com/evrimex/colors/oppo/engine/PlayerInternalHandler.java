/*
 * Message holder that is posted once to its sender's playback handler. If the sender is already
 * released or its playback thread has stopped, it is logged and marked processed instead, which
 * wakes threads waiting on this object.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Looper;
import com.google.common.base.Preconditions;

public final class PlayerInternalHandler {
    public Object payload;
    public short messageType;
    public final Looper looper;
    public final MessageTarget target;
    public final MessageSender sender;
    public boolean sent;
    public PlayerInternalHandler(MessageSender send, MessageTarget target, CellValue cellValue, int looperPriority, Looper looper) {
        this.sender = send;
        this.target = target;
        this.looper = looper;
    }

    public final synchronized void markProcessed(boolean processed) {
        notifyAll();
    }

    public final void send() {
        // A second call throws IllegalStateException before anything is posted.
        Preconditions.checkState(!this.sent);
        this.sent = true;
        OwnerRef2 owner = (OwnerRef2) this.sender;
        if (owner.released || !owner.playbackLooper.getThread().isAlive()) {
            LogUtils.warn("ExoPlayerImplInternal", "Ignoring messages sent after release.");
            markProcessed(false);
        } else {
            // The posted message carries what 14, with this object as its payload.
            owner.handler.obtainMessage(14, this).sendToTarget();
        }
    }
}
