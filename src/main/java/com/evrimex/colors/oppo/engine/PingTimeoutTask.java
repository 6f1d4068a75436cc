/*
 * Watchdog for one multiplexed stream. checkTimeout turns an expired timeout into
 * SocketTimeoutException, and run cancels the stream and then probes its connection with a ping.
 */
package com.evrimex.colors.oppo.engine;

import java.net.SocketTimeoutException;

public final class PingTimeoutTask extends TimeoutWatchdog {
    public final MultiplexedStream source;

    public PingTimeoutTask(MultiplexedStream bufferViewFactory) {
        this.source = bufferViewFactory;
    }

    public final void checkTimeout() throws SocketTimeoutException {
        if (exitTimedOut()) {
            throw new SocketTimeoutException("timeout");
        }
    }

    // Cancels the stream and schedules a ping unless one is still awaiting its answer.
    @Override
    public final void run() {
        MultiplexedStream bufferViewFactory = this.source;
        bufferViewFactory.fail(ErrorCode.CANCEL);
        MultiplexedConnection connection = bufferViewFactory.connection;
        // Reading and bumping the ping counters under the connection lock keeps two timeouts from
        // both sending a ping: acked 3, sent 3 makes sent 4, while acked 3, sent 4 returns early.
        synchronized (connection) {
            long acked = connection.pingAcked;
            long sent = connection.pingSent;
            if (acked < sent) {
                return;
            }
            connection.pingSent = sent + 1;
            // The ping answer is due one second (1,000,000,000 ns) from now.
            connection.pingDeadline = System.nanoTime() + 1000000000L;
        }
        TaskQueue2.schedule(connection.owner, (new StringBuilder()).append(connection.detail).append(" ping").toString(), 0L, new PingAction(connection, (byte) 2), 6);
    }
}
