/*
 * Models a protocol-buffer-style message with an optional int field 1 (shape), repeated nested
 * records in field 2 (items), extensions, and unknown fields kept as raw bytes. The parsing
 * constructor reads tags until input ends. writeTo and getSerializedSize walk the same fields in
 * field-number order, and isInitialized checks the nested records and extensions. Bit 1 of
 * bitField0 records that shape was present, so a zero shape is still written when it was set. Size
 * and initialization results are cached on first use and would go stale if fields changed
 * afterwards.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeMessage extends ExtendableMessage {
    public static final ShapeMessage DEFAULT_INSTANCE;
    public static final ParserFactory PARSER = new ParserFactory((byte) 13);
    /**
     * -1 means not yet computed; 0 and 1 cache a false or true isInitialized result.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs; after that the cached total is returned.
     */
    public int memoizedSerializedSize = -1;
    public final ByteSequence unknownFields;
    public int shape;
    public List items;

    @Override
    public final ImageVectorWriter.Builder toBuilder() {
        // The builder starts from the shared empty list, and mergeFrom then copies this message's
        // fields into it.
        ResultBuilder resultBuilder = new ResultBuilder();
        resultBuilder.items = Collections.EMPTY_LIST;
        resultBuilder.mergeFrom(this);
        return resultBuilder;
    }
    public int bitField0;

    static {
        // The default instance has shape 0, no items and its presence bit clear, so it writes
        // neither field 1 nor field 2.
        ShapeMessage shapeMessage = new ShapeMessage();
        DEFAULT_INSTANCE = shapeMessage;
        shapeMessage.shape = 0;
        shapeMessage.items = Collections.EMPTY_LIST;
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) {
        // Makes sure sizes are computed and cached before any bytes are written.
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        if ((this.bitField0 & 1) == 1) {
            codedOutput.writeInt(1, this.shape);
        }
        for (int i = 0; i < this.items.size(); i++) {
            codedOutput.writeMessage(2, (ImageVectorWriter) this.items.get(i));
        }
        // Extensions up to field number 200 follow fields 1 and 2, and the preserved unknown bytes
        // go last.
        extensionWriter.writeUntil(200, codedOutput);
        codedOutput.writeRawBytes(this.unknownFields);
    }

    @Override
    public final ImageVectorWriter getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = (this.bitField0 & 1) == 1 ? CodedOutput.computeIntSize(1, this.shape) + 0 : 0;
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            size += CodedOutput.computeMessageSize(2, (ImageVectorWriter) this.items.get(i2));
        }
        int total = extensionsSerializedSize() + size;
        // Unknown bytes are counted as well, matching writeTo, which copies them out as they are.
        this.memoizedSerializedSize = this.unknownFields.size() + total;
        return this.memoizedSerializedSize;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Every nested record must be initialized; the first failure caches 0 and ends the scan.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((NestedRecordMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final ImageVectorWriter.Builder newBuilderForType() {
        ResultBuilder resultBuilder = new ResultBuilder();
        resultBuilder.items = Collections.EMPTY_LIST;
        return resultBuilder;
    }

    public ShapeMessage() {
        this.unknownFields = ByteSequence.EMPTY;
    }

    public ShapeMessage(ResultBuilder resultBuilder) {
        super(resultBuilder);
        this.unknownFields = resultBuilder.unknownFields;
    }

    public ShapeMessage(CodedInput codedInputStream, ScopedCache extensionRegistryLite) throws DecodeException {
        this.shape = 0;
        this.items = Collections.EMPTY_LIST;
        ByteSequenceOutput newOutput = new ByteSequenceOutput();
        // Tags this message does not recognise are re-encoded into newOutput, so they survive a
        // later writeTo.
        CodedOutput codedOutput = CodedOutput.newInstance(newOutput, 1);
        boolean z = false;
        int i = 0;
        while (!z) {
            try {
                try {
                    int tag = codedInputStream.readTag();
                    // Tag 0 means the input has ended. Tag 8 is field 1 as a varint ((1 << 3) |
                    // 0), and tag 18 is field 2 length-delimited ((2 << 3) | 2).
                    if (tag == 0) {
                        z = true;
                    } else if (tag == 8) {
                        this.bitField0 |= 1;
                        this.shape = codedInputStream.readInt();
                    } else if (tag != 18) {
                        // A false result from parseUnknownField ends parsing just as the end of
                        // input does.
                        if (!parseUnknownField(codedInputStream, codedOutput, extensionRegistryLite, tag)) {
                            z = true;
                        }
                    } else {
                        // Bit 2 of the local i records that a mutable list has replaced the shared
                        // empty list; it is allocated only on the first field-2 tag.
                        boolean z2 = (i & 2) == 2;
                        if (!z2) {
                            this.items = new ArrayList();
                            i |= 2;
                        }
                        this.items.add(codedInputStream.readMessage(NestedRecordMessage.PARSER, extensionRegistryLite));
                    }
                } catch (DecodeException e) {
                    // Parse errors carry the partly filled message, and IOExceptions are rewrapped
                    // the same way.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    DecodeException decodeException = new DecodeException(e2.getMessage());
                    decodeException.unfinishedMessage = this;
                    throw decodeException;
                }
            } catch (Throwable th) {
                // Even on failure the list is made read-only and the unknown bytes captured before
                // rethrowing, so the partial message has the same form as a complete one.
                if ((i & 2) == 2) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    codedOutput.flush();
                } catch (IOException unused) {
                } finally {
                    // unknownFields is assigned whether or not flush throws.
                    this.unknownFields = newOutput.toByteSequence();
                }
                makeExtensionsImmutable();
                throw th;
            }
        }
        // A message with no field-2 tags keeps the shared EMPTY_LIST; otherwise the collected list
        // is wrapped read-only.
        if ((i & 2) == 2) {
            this.items = Collections.unmodifiableList(this.items);
        }
        try {
            codedOutput.flush();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = newOutput.toByteSequence();
        }
        makeExtensionsImmutable();
    }
}
