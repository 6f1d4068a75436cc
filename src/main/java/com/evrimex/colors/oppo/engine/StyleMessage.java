/*
 * Holds one protocol-buffer message and converts it to and from the wire format. The parsing
 * constructor reads tags until end of input. It sets a presence bit in bitField0 for each of the
 * five single fields, collects fields 6 and 7 as lists of nested StyleMessage and keeps
 * unrecognized bytes in unknownFields. writeTo and getSerializedSize walk the same fields in
 * number order, while isInitialized checks the patch and every nested entry; both the size and the
 * initialized result are cached after first use.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StyleMessage extends CacheFactory implements ImageVectorWriter {
    /**
     * Parser for the entries of frames and grids, so both lists hold nested messages of this same
     * type, which isInitialized relies on when it casts them.
     */
    public static final ParserFactory PARSER = new ParserFactory((byte) 14);
    /**
     * Shared default whose fields are filled by the static block below, because the no-arg
     * constructor sets only unknownFields.
     */
    public static final StyleMessage DEFAULT_INSTANCE = new StyleMessage();

    public int mode;
    public int level;
    public SegmentEnabled enabled;
    public ColorFilterKind patch;
    public int filter;
    public List frames;
    public List grids;
    /**
     * Presence bits: 1 mode, 2 level, 4 enabled, 8 patch, 0x10 filter; only fields whose bit is
     * set are written and counted in the size.
     */
    public int bitField0;
    /**
     * -1 means not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until first computed; the cached size is never reset, so fields must not change
     * after getSerializedSize or writeTo has run.
     */
    public int memoizedSerializedSize = -1;
    public final ByteBlock unknownFields;

    static {
        DEFAULT_INSTANCE.mode = 0;
        DEFAULT_INSTANCE.level = 0;
        DEFAULT_INSTANCE.enabled = SegmentEnabled.TRUE;
        DEFAULT_INSTANCE.patch = ColorFilterKind.defaultInstance;
        DEFAULT_INSTANCE.filter = 0;
        // Both lists start as the same immutable empty list; parsing swaps in a fresh ArrayList
        // before adding.
        List list = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.frames = list;
        DEFAULT_INSTANCE.grids = list;
    }

    public StyleMessage(CodedInput cell, ScopedCache registry) {
        this.mode = 0;
        this.level = 0;
        this.enabled = SegmentEnabled.TRUE;
        this.patch = ColorFilterKind.defaultInstance;
        this.filter = 0;
        this.frames = Collections.EMPTY_LIST;
        this.grids = Collections.EMPTY_LIST;
        // Unrecognized fields go through codedOutput into segmenter and become unknownFields when
        // parsing ends.
        ByteBlockOutput segmenter = new ByteBlockOutput();
        CodedOutput codedOutput = CodedOutput.newInstance(segmenter, 1);
        // Bits 0x20 and 0x40 record that frames or grids was replaced by a growable list during
        // this parse, so later entries append and the finally block freezes it.
        int mutableBits = 0;
        boolean finished = false;
        try {
            try {
                while (!finished) {
                    int tag = cell.readTag();
                    // Tag 0 marks the end of input.
                    if (tag == 0) {
                        finished = true;
                    } else if (tag == 8) {
                        // Tag 8 is field 1 with the varint wire type, (1 << 3) | 0; tags 16, 24
                        // and 40 encode fields 2, 3 and 5 the same way.
                        this.bitField0 |= 1;
                        this.mode = cell.readInt();
                    } else if (tag == 16) {
                        this.bitField0 |= 2;
                        this.level = cell.readInt();
                    } else if (tag == 24) {
                        int segmentValue = cell.readInt();
                        // Wire values 0, 1 and 2 map to TRUE, FALSE and NULL; any other value
                        // yields null here.
                        SegmentEnabled enabled = segmentValue != 0 ? segmentValue != 1 ? segmentValue != 2 ? null : SegmentEnabled.NULL : SegmentEnabled.FALSE : SegmentEnabled.TRUE;
                        if (enabled == null) {
                            // Unknown enum values are kept as unknown fields.
                            codedOutput.writeRawVarint32(tag);
                            codedOutput.writeRawVarint32(segmentValue);
                        } else {
                            this.bitField0 |= 4;
                            this.enabled = enabled;
                        }
                    } else if (tag == 34) {
                        // Tag 34 is field 4, length-delimited, (4 << 3) | 2; a repeated patch is
                        // merged into the one already read instead of replacing it.
                        ColorFilterKindBuilder builder = null;
                        if ((this.bitField0 & 8) == 8) {
                            ColorFilterKind current = this.patch;
                            // getClass() throws NullPointerException if patch is null.
                            current.getClass();
                            builder = ColorFilterKind.newBuilder(current);
                        }
                        ColorFilterKind parsed = (ColorFilterKind) cell.readMessage(ColorFilterKind.PARSER, registry);
                        this.patch = parsed;
                        if (builder != null) {
                            builder.mergeFrom(parsed);
                            this.patch = builder.buildPartial();
                        }
                        this.bitField0 |= 8;
                    } else if (tag == 40) {
                        this.bitField0 |= 0x10;
                        this.filter = cell.readInt();
                    } else if (tag == 50) {
                        // Tag 50 is field 6, (6 << 3) | 2, and tag 58 is field 7; each occurrence
                        // appends one nested message.
                        if ((mutableBits & 0x20) != 32) {
                            this.frames = new ArrayList();
                            mutableBits |= 0x20;
                        }
                        List list = this.frames;
                        ParserFactory parser = PARSER;
                        list.add(cell.readMessage(parser, registry));
                    } else if (tag == 58) {
                        if ((mutableBits & 0x40) != 64) {
                            this.grids = new ArrayList();
                            mutableBits |= 0x40;
                        }
                        List list2 = this.grids;
                        ParserFactory parser2 = PARSER;
                        list2.add(cell.readMessage(parser2, registry));
                    } else if (!cell.skipField(tag, codedOutput)) {
                        // skipField copies the field into the unknown bytes; a false return stops
                        // parsing.
                        finished = true;
                    }
                }
            } catch (DecodeException e3) {
                // The partly parsed message travels with the exception.
                e3.unfinishedMessage = this;
                throw e3;
            } catch (IOException e2) {
                // Other I/O failures are rethrown as DecodeException carrying the partial message.
                DecodeException exception = new DecodeException(e2.getMessage());
                exception.unfinishedMessage = this;
                throw exception;
            } finally {
                // Runs on both success and failure, so the lists end up unmodifiable and the final
                // unknownFields is assigned on every path.
                if ((mutableBits & 0x20) == 32) {
                    this.frames = Collections.unmodifiableList(this.frames);
                }
                if ((mutableBits & 0x40) == 64) {
                    this.grids = Collections.unmodifiableList(this.grids);
                }
                try {
                    // flush pushes buffered unknown bytes into segmenter before it is read; an
                    // IOException here is ignored, and whatever reached segmenter is kept.
                    codedOutput.flush();
                } catch (IOException e4) {
                } finally {
                    this.unknownFields = segmenter.toByteBlock();
                }
            }
        } catch (Throwable th2) {
            // sneakyThrow rethrows the same throwable without wrapping it.
            throw sneakyThrow(th2);
        }
    }

    /**
     * Computes and caches all sizes first, since nested messages are written with a length prefix.
     * It then writes the present fields in field-number order, then each list entry, and finally
     * the unknown bytes verbatim.
     */
    @Override
    public void writeTo(CodedOutput output) {
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.mode);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.level);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeEnum(3, this.enabled.number);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeMessage(4, this.patch);
        }
        if ((this.bitField0 & 0x10) == 16) {
            output.writeInt32(5, this.filter);
        }
        for (int i = 0; i < this.frames.size(); i++) {
            output.writeMessage(6, (WireMessage) this.frames.get(i));
        }
        for (int i2 = 0; i2 < this.grids.size(); i2++) {
            output.writeMessage(7, (WireMessage) this.grids.get(i2));
        }
        output.writeRawBytes(this.unknownFields);
    }

    /**
     * Returns the cached size when set; otherwise it sums tag and value sizes and adds the unknown
     * bytes, e.g. a present mode of 5 costs computeInt32Size(1, 5) = 2 bytes, one for tag 8 and
     * one for the varint.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = (this.bitField0 & 1) == 1 ? CodedOutput.computeInt32Size(1, this.mode) + 0 : 0;
        if ((this.bitField0 & 2) == 2) {
            size2 += CodedOutput.computeInt32Size(2, this.level);
        }
        if ((this.bitField0 & 4) == 4) {
            size2 += CodedOutput.computeEnumSize(3, this.enabled.number);
        }
        if ((this.bitField0 & 8) == 8) {
            size2 += CodedOutput.computeMessageSize(4, this.patch);
        }
        if ((this.bitField0 & 0x10) == 16) {
            size2 += CodedOutput.computeInt32Size(5, this.filter);
        }
        for (int i = 0; i < this.frames.size(); i++) {
            size2 += CodedOutput.computeMessageSize(6, (WireMessage) this.frames.get(i));
        }
        for (int i2 = 0; i2 < this.grids.size(); i2++) {
            size2 += CodedOutput.computeMessageSize(7, (WireMessage) this.grids.get(i2));
        }
        this.memoizedSerializedSize = this.unknownFields.size() + size2;
        return this.memoizedSerializedSize;
    }

    /**
     * The patch is checked only when present and empty lists pass; any uninitialized nested entry
     * caches and returns false.
     */
    @Override
    public boolean isInitialized() {
        byte isInit = this.memoizedIsInitialized;
        if (isInit == 1) {
            return true;
        }
        if (isInit == 0) {
            return false;
        }
        if ((this.bitField0 & 8) != 8 || this.patch.isInitialized()) {
            for (int i = 0; i < this.frames.size(); i++) {
                if (!((StyleMessage) this.frames.get(i)).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            for (int i2 = 0; i2 < this.grids.size(); i2++) {
                if (!((StyleMessage) this.grids.get(i2)).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        this.memoizedIsInitialized = 0;
        return false;
    }

    @Override
    public WireMessage.Builder newBuilderForType() {
        return StyleMessageBuilder.create();
    }

    /**
     * Copies this message into a new builder through mergeFrom.
     */
    @Override
    public WireMessage.Builder toBuilder() {
        StyleMessageBuilder builder = StyleMessageBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Only unknownFields is set here; the other fields keep their Java defaults, zero or null,
     * until assigned, as the static block does for DEFAULT_INSTANCE.
     */
    public StyleMessage() {
        this.unknownFields = ByteBlock.EMPTY;
    }

    /**
     * This constructor takes only unknownFields from the builder.
     */
    public StyleMessage(StyleMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    /**
     * The cast to T is erased at run time, so the throwable leaves unchanged even when checked;
     * the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
