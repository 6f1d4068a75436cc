package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SocketCloser extends Task {
    public final Socket socket;

    public SocketCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void execute() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (Exception e) {
            Logger logger = AssertionFilter.logger();
            Level level = Level.WARNING;
            logger.log(level, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError error) {
            if (!AssertionFilter.isIgnorable(error)) {
                throw error;
            }
            AssertionFilter.logger().log(Level.WARNING, "Failed to close timed out socket " + socket, error);
        }
    }

    /**
     * Always returns a SocketTimeoutException with message "timeout", with the given exception
     * chained as cause when it is non-null.
     */
    public final IOException newTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }
}
