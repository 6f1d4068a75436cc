/*
 * Holds a protocol-buffer style message with a repeated message field (field 1), a repeated int32
 * field (field 5) and any unrecognised bytes. The parsing constructor reads tags until end of
 * input, getSerializedSize computes and caches the encoded length, and writeTo emits field 1
 * entries, then field 5 as one packed block, then the unknown bytes. writeTo depends on
 * getSerializedSize having stored the packed length in detectorBytes.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessage2 extends CacheFactory implements InitializableMessage {
    public static final ListMessage2 DEFAULT_INSTANCE;
    public static final ParserFactory frameFactory;
    /**
     * Byte length of the packed numbers payload, -1 until getSerializedSize sets it, after which
     * writeTo uses it as the block's length prefix.
     */
    public int detectorBytes;
    public byte memoizedInitialized;
    /**
     * -1 means not yet computed; nothing here clears it once set.
     */
    public int memoizedSize;
    public List messages;
    public List numbers;
    public final UnknownFieldBytes unknownFields;

    static {
        frameFactory = new ParserFactory((byte) 3);
        DEFAULT_INSTANCE = new ListMessage2();
        // The no-argument constructor leaves both lists null, so the default instance is given the
        // shared empty list for each.
        List list = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.messages = list;
        DEFAULT_INSTANCE.numbers = list;
    }

    public ListMessage2() {
        this.detectorBytes = -1;
        this.memoizedInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = UnknownFieldBytes.DEFAULT;
    }

    public ListMessage2(PayloadBuilder builder) {
        this.detectorBytes = -1;
        this.memoizedInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Called for its side effect of filling detectorBytes, which the packed block below needs
        // as its length.
        getSerializedSize();
        for (int i = 0; i < this.messages.size(); i++) {
            output.writeMessage(1, (ImageVectorWriter) this.messages.get(i));
        }
        // Tag 42 is field 5 with the length-delimited wire type; the header is left out when
        // numbers is empty, matching the size computation.
        if (this.numbers.size() > 0) {
            output.writeRawVarint32(42);
            output.writeRawVarint32(this.detectorBytes);
        }
        for (int i2 = 0; i2 < this.numbers.size(); i2++) {
            output.writeInt32NoTag(((Integer) this.numbers.get(i2)).intValue());
        }
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.messages.size(); i3++) {
            i2 += CodedOutput.computeMessageSize(1, (ImageVectorWriter) this.messages.get(i3));
        }
        int i4 = 0;
        for (int i5 = 0; i5 < this.numbers.size(); i5++) {
            i4 += CodedOutput.computeInt32SizeNoTag(((Integer) this.numbers.get(i5)).intValue());
        }
        int i6 = i2 + i4;
        // Example: no messages and two numbers that each encode in one byte give i4 = 2, then one
        // tag byte and one length byte make i6 = 4.
        if (!this.numbers.isEmpty()) {
            i6 = i6 + 1 + CodedOutput.computeInt32SizeNoTag(i4);
        }
        this.detectorBytes = i4;
        int size = unknownFields.size() + i6;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // No required fields are checked, so the first call records 1 and returns true.
        this.memoizedInitialized = 1;
        return true;
    }

    @Override
    public final ImageVectorWriter.Builder newBuilderForType() {
        PayloadBuilder builder = new PayloadBuilder();
        builder.messages = Collections.EMPTY_LIST;
        builder.numbers = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final ImageVectorWriter.Builder toBuilder() {
        PayloadBuilder builder = new PayloadBuilder();
        builder.messages = Collections.EMPTY_LIST;
        builder.numbers = Collections.EMPTY_LIST;
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Tag 0 ends the loop, tags 10, 40 and 42 fill the two lists, and any other tag is copied into
     * the unknown-field bytes by skipField, whose false result also ends parsing.
     */
    public ListMessage2(CodedInput input, ScopedCache scopedCache) {
        this.detectorBytes = -1;
        this.memoizedInitialized = -1;
        this.memoizedSize = -1;
        boolean done = false;
        List list = Collections.EMPTY_LIST;
        this.messages = list;
        this.numbers = list;
        UnknownFieldBytesBuilder unknownFieldsBuilder = new UnknownFieldBytesBuilder();
        CodedOutput unknownFieldsOutput = CodedOutput.newInstance(unknownFieldsBuilder, 1);
        // Bit 1 marks messages as replaced by a private ArrayList, bit 2 the same for numbers, so
        // the shared empty list is never added to and only replaced lists get wrapped
        // unmodifiable.
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        if ((mutableBits & 1) != 1) {
                            this.messages = new ArrayList();
                            mutableBits |= 1;
                        }
                        this.messages.add(input.readMessage(AttributeMapper.attributeMapper, scopedCache));
                    } else if (tag == 40) {
                        if ((mutableBits & 2) != 2) {
                            this.numbers = new ArrayList();
                            mutableBits |= 2;
                        }
                        this.numbers.add(Integer.valueOf(input.readInt32()));
                    } else if (tag == 42) {
                        // Packed form: the length read here bounds a limit inside which values are
                        // read until no bytes remain, then popLimit restores the previous limit.
                        int pushLimit = input.pushLimit(input.readInt32());
                        // An empty packed block does not allocate a list.
                        if ((mutableBits & 2) != 2 && input.getBytesUntilLimit() > 0) {
                            this.numbers = new ArrayList();
                            mutableBits |= 2;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            this.numbers.add(Integer.valueOf(input.readInt32()));
                        }
                        input.popLimit(pushLimit);
                    } else if (!input.skipField(tag, unknownFieldsOutput)) {
                        done = true;
                    }
                } catch (MessageParseException e) {
                    e.owner = this;
                    throw e;
                } catch (IOException e2) {
                    MessageParseException parseException = new MessageParseException(e2.getMessage());
                    parseException.owner = this;
                    throw parseException;
                }
            } catch (Throwable th) {
                // On any failure the lists are still frozen and the unknown fields captured before
                // the throwable is rethrown unchanged.
                if ((mutableBits & 1) == 1) {
                    this.messages = Collections.unmodifiableList(this.messages);
                }
                if ((mutableBits & 2) == 2) {
                    this.numbers = Collections.unmodifiableList(this.numbers);
                }
                try {
                    unknownFieldsOutput.flush();
                } catch (IOException e3) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.build();
                }
                throw sneakyThrow(th);
            }
        }
        if ((mutableBits & 1) == 1) {
            this.messages = Collections.unmodifiableList(this.messages);
        }
        if ((mutableBits & 2) == 2) {
            this.numbers = Collections.unmodifiableList(this.numbers);
        }
        // Flush errors are ignored; the finally still stores whatever the builder holds.
        try {
            unknownFieldsOutput.flush();
        } catch (IOException e) {
        } finally {
            this.unknownFields = unknownFieldsBuilder.build();
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
