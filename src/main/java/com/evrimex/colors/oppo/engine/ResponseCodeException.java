/*
 * Signals a network I/O error that carries a numeric response code and a message made from that
 * code with a prefix; the map argument is not stored.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;

public final class ResponseCodeException extends NetworkIoException {
    public final int responseCode;

    public ResponseCodeException(int responseCode, RequestSpec request, Map map) {
        super(EngineHelpers.withPrefix(responseCode, "Response code: "), request, 2004);
        this.responseCode = responseCode;
    }
}
