/*
 * Holds a code, a flag and header and body byte arrays in final fields; the arrays are stored as
 * passed, not copied.
 */
package com.evrimex.colors.oppo.engine;

public final class RawFrameData {
    public final int code;
    public final boolean flag;
    public final byte[] header;
    public final byte[] body;

    public RawFrameData(int code, boolean flag, byte[] header, byte[] body) {
        this.code = code;
        this.flag = flag;
        this.header = header;
        this.body = body;
    }
}
