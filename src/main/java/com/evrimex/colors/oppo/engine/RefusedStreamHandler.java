/*
 * Rejects each incoming stream by closing it at once with REFUSED_STREAM.
 */
package com.evrimex.colors.oppo.engine;

public final class RefusedStreamHandler extends BaseStreamHandler {
    @Override
    public final void handle(StreamConnection streamConnection) {
        streamConnection.close(ErrorCode.REFUSED_STREAM, null);
    }
}
