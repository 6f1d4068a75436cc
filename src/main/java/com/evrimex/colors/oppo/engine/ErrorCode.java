/*
 * Maps HTTP/2 error codes to constants and back: code and getHttpCode read the wire value, and
 * fromHttp2 turns a received value into a constant.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The HTTP/2 error codes (RFC 7540, section 7) that RST_STREAM and GOAWAY frames carry.
 */
public enum ErrorCode {
    NO_ERROR(0),
    PROTOCOL_ERROR(1),
    INTERNAL_ERROR(2),
    FLOW_CONTROL_ERROR(3),
    SETTINGS_TIMEOUT(4),
    STREAM_CLOSED(5),
    FRAME_SIZE_ERROR(6),
    REFUSED_STREAM(7),
    CANCEL(8),
    COMPRESSION_ERROR(9),
    CONNECT_ERROR(10),
    ENHANCE_YOUR_CALM(11),
    INADEQUATE_SECURITY(12),
    HTTP_1_1_REQUIRED(13);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public final int getHttpCode() {
        return this.code;
    }

    /** The constant with this wire code, or null for a code RFC 7540 does not define. */
    public static ErrorCode fromHttp2(int code) {
        // A linear scan over a fresh values() array on each call; unknown codes such as 14 or -1
        // return null, so callers must handle null.
        for (ErrorCode errorCode : values()) {
            if (errorCode.code == code) {
                return errorCode;
            }
        }
        return null;
    }
}
