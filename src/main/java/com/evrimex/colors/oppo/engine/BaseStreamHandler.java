/*
 * Base for stream handlers: refuseStream closes the given source with ErrorCode.REFUSED_STREAM and
 * a null second argument, while handleConnection by default only null-checks the settings frame.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BaseStreamHandler {
    public static final StreamCompanion Companion = new StreamCompanion();
    public static final RefusedStreamHandler refusedHandler = new RefusedStreamHandler();

    public void handleConnection(Http2Connection http2Connection, SettingsFrame settingsFrame) {
        settingsFrame.getClass();
    }

    public void refuseStream(BufferSource bufferSource) {
        bufferSource.close(ErrorCode.REFUSED_STREAM, null);
    }
}
