/*
 * Static entry point that returns the shared BadReply serializer.
 */
package com.evrimex.colors.oppo.engine;

public final class BadReplyCompanion {

    public final SignalSource<BadReply> serializer() {
        return BadReplySerializer.INSTANCE;
    }
}
