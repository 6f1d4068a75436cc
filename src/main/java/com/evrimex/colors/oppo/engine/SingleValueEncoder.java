/*
 * Accepts exactly one boolean or String value and forwards it, with the current key and flag, to
 * an underlying RecordAppender. The type byte picks the encoder class the appender is cast to: 0
 * for ProtoFieldEncoder, 1 for ProtoStreamEncoder, and anything else for ProtoOutputEncoder. After
 * the first add, written stays true, so a second add of either kind throws EncodeException.
 * Booleans are sent as the int 1 or 0.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class SingleValueEncoder implements JsonValueWriter {

    /**
     * Must match the buffer's runtime class, or the first add throws ClassCastException.
     */
    public final byte type;
    public final RecordAppender buffer;
    /**
     * Not set by the constructor: key is null and flag is false until assigned, and both are read
     * at every add.
     */
    public PendingKey key;
    public boolean flag;
    /**
     * Set before the encoder call, so even if that call throws, later adds are still rejected.
     */
    public boolean written;

    public SingleValueEncoder(RecordAppender fixed64Encoder, byte b) {
        this.type = b;
        this.written = false;
        this.flag = false;
        this.buffer = fixed64Encoder;
    }

    @Override
    public final JsonValueWriter add(boolean value) throws IOException {
        RecordAppender writer;
        // The three branches differ only in which encoder type the buffer is cast to.
        switch (this.type) {
            case 0:
                writer = this.buffer;
                if (this.written) {
                    throw new EncodeException("Cannot encode a second value in the ValueEncoderContext", 0);
                } else {
                    this.written = true;
                    ((ProtoFieldEncoder) writer).encodeInt(key, value ? 1 : 0, flag);
                    return this;
                }
            case 1:
                writer = this.buffer;
                if (this.written) {
                    throw new EncodeException("Cannot encode a second value in the ValueEncoderContext", 0);
                } else {
                    this.written = true;
                    ((ProtoStreamEncoder) writer).encodeInt(key, value ? 1 : 0, flag);
                    return this;
                }
            default:
                writer = this.buffer;
                if (this.written) {
                    throw new EncodeException("Cannot encode a second value in the ValueEncoderContext", 0);
                } else {
                    this.written = true;
                    ((ProtoOutputEncoder) writer).encodeInt(key, value ? 1 : 0, flag);
                    return this;
                }
        }
    }

    @Override
    public final JsonValueWriter add(String value) throws IOException {
        RecordAppender writer;
        switch (this.type) {
            case 0:
                writer = this.buffer;
                if (this.written) {
                    throw new EncodeException("Cannot encode a second value in the ValueEncoderContext", 0);
                } else {
                    this.written = true;
                    ((ProtoFieldEncoder) writer).encodeString(key, value, flag);
                    return this;
                }
            case 1:
                writer = this.buffer;
                if (this.written) {
                    throw new EncodeException("Cannot encode a second value in the ValueEncoderContext", 0);
                } else {
                    this.written = true;
                    ((ProtoStreamEncoder) writer).encodeString(key, value, flag);
                    return this;
                }
            default:
                writer = this.buffer;
                if (this.written) {
                    throw new EncodeException("Cannot encode a second value in the ValueEncoderContext", 0);
                } else {
                    this.written = true;
                    ((ProtoOutputEncoder) writer).encodeString(key, value, flag);
                    return this;
                }
        }
    }

}
