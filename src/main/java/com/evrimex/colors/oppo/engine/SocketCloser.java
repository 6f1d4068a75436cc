/*
 * Closes a socket when an okio AsyncTimeout fires and makes the timeout exceptions for it. Close
 * failures are logged at WARNING rather than thrown.
 */
package com.evrimex.colors.oppo.engine;

import okio.AsyncTimeout;
import okio.internal._JavaIoKt;
import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SocketCloser extends AsyncTimeout {
    public final Socket socket;

    public SocketCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (Exception e) {
            Logger logger = Logger.getLogger("okio.Okio");
            Level level = Level.WARNING;
            logger.log(level, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError error) {
            if (!_JavaIoKt.isAndroidGetsocknameError(error)) {
                throw error;
            }
            Logger.getLogger("okio.Okio").log(Level.WARNING, "Failed to close timed out socket " + socket, error);
        }
    }

    public final IOException newTimeoutException(IOException iOException) {
        // The result is always a SocketTimeoutException with the message "timeout"; the given
        // IOException is attached as its cause only when it is non-null.
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }
}
