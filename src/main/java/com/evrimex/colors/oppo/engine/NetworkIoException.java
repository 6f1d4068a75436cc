/*
 * Turns an IOException into a coded data source exception. wrap picks a code from the exception's
 * type or message and sends cleartext refusals to a dedicated subclass. Otherwise it builds this
 * class with the caller's loadFlags stored, as a byte, in variant.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkIoException extends DataSourceIoException {
    public final byte variant;

    public NetworkIoException(IOException exc, int loadFlags, int variant) {
        // A code of 2000 with variant 1 is raised to 2001; any other pair is kept as given.
        super(exc, (loadFlags == 2000 && variant == 1) ? 2001 : loadFlags);
        this.variant = (byte) variant;
    }

    public static NetworkIoException wrap(IOException exc, int loadFlags) {
        int errorCode;
        String message = exc.getMessage();
        // SocketTimeoutException is a subclass of InterruptedIOException, so it must be tested
        // first to get 2002 instead of 1004.
        if (exc instanceof SocketTimeoutException) {
            errorCode = 2002;
        } else if (exc instanceof InterruptedIOException) {
            errorCode = 1004;
        } else if (message != null) {
            String lowered = StreamCloser.toLowerInvariant(message);
            // matches needs the whole lowered message to fit the pattern, so the message must
            // start with cleartext.
            errorCode = lowered.matches("cleartext.*not permitted.*") ? 2007 : 2001;
        } else {
            errorCode = 2001;
        }
        if (errorCode == 2007) {
            return new CleartextNetworkException("Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted", exc, 2007);
        }
        return new NetworkIoException(exc, errorCode, loadFlags);
    }

    public NetworkIoException() {
        super(2008);
        this.variant = (byte) 1;
    }

    public NetworkIoException(String message, IOException cause, int errorCode) {
        super(errorCode == 2000 ? 2001 : errorCode, cause, message);
        this.variant = (byte) 1;
    }
}
