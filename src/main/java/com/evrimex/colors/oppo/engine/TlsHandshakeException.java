/*
 * SSLException subtype carrying a message and the SSLException that caused it.
 */
package com.evrimex.colors.oppo.engine;

import javax.net.ssl.SSLException;

public final class TlsHandshakeException extends SSLException {

    public TlsHandshakeException(String message, SSLException cause) {
        super(message, cause);
    }
}
