/*
 * Immutable pairing of a request header with its body; Companion is a single shared instance.
 */
package com.evrimex.colors.oppo.engine;

public final class RequestPart {
    public static final HolderCompanion Companion = new HolderCompanion();
    public final RequestHeader header;
    public final RequestBody body;

    public RequestPart(RequestHeader header, RequestBody body) {
        this.header = header;
        this.body = body;
    }
}
