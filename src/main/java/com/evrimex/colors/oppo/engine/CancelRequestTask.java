/*
 * Cancels one HTTP/2 stream on a connection when invoked. It resets the stream with the CANCEL
 * error code through the connection's writer, then drops the stream id from the connection's
 * pending requests while holding the connection's lock. An IOException from the write is
 * swallowed, in which case the pending entry stays, and the Unit value is returned either way.
 * Both constructors store the same three values and differ only in the mode they set.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.List;

public final class CancelRequestTask implements Supplier2 {

    public final Http2Connection connection;
    public final int streamId;
    public final List extras;
    /**
     * Set to 0 or 1 by the constructors; invoke's two branches run the same steps, so the value
     * does not change the outcome.
     */
    public final byte mode;

    public CancelRequestTask(Http2Connection http2Connection, int id, List list) {
        this.mode = (byte) 0;
        this.connection = http2Connection;
        this.streamId = id;
        this.extras = list;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Http2Connection http2Connection = this.connection;
                int id = this.streamId;
                // Calling getClass forces a null check, so a connection with no requestObserver
                // throws before anything is written.
                http2Connection.requestObserver.getClass();
                try {
                    // the write may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    http2Connection.writer.resetStream(id, ErrorCode.CANCEL);
                    synchronized (http2Connection) {
                        http2Connection.pendingRequests.remove(id);
                    }
                } catch (IOException e) {
                }
                return UnitValue.INSTANCE;
            default:
                Http2Connection http2Connection2 = this.connection;
                int cancelId = this.streamId;
                http2Connection2.requestObserver.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    http2Connection2.writer.resetStream(cancelId, ErrorCode.CANCEL);
                    synchronized (http2Connection2) {
                        http2Connection2.pendingRequests.remove(cancelId);
                    }
                } catch (IOException e) {
                }
                return UnitValue.INSTANCE;
        }
    }

    public CancelRequestTask(Http2Connection http2Connection, int id, List list, boolean flag) {
        this.mode = (byte) 1;
        this.connection = http2Connection;
        this.streamId = id;
        this.extras = list;
    }
}
