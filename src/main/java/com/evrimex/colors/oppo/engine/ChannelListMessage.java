/*
 * Holds a repeated list of ChannelMessage entries and converts it to and from a tag-based binary
 * stream. The parsing constructor reads tags until the input ends, collecting items and keeping
 * unrecognized fields as raw bytes. writeTo and getSerializedSize emit or measure the items
 * followed by those bytes. Size and the initialization check are each computed once and cached, so
 * the contents must not change once either has been read.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChannelListMessage extends ObjectFieldBase implements InitializableMessage {
    public static final ParserFactory FACTORY = new ParserFactory((byte) 11);
    public static final ChannelListMessage DEFAULT_INSTANCE;
    /**
     * Caches isInitialized: -1 means unchecked, 0 false, 1 true. memoizedSerializedSize likewise
     * uses -1 for not yet computed.
     */
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public List items_;
    /**
     * Raw bytes of fields the parser did not recognize, written back unchanged after the items.
     */
    public final ByteSequence unknownFields;

    static {
        ChannelListMessage channelListMessage = new ChannelListMessage();
        DEFAULT_INSTANCE = channelListMessage;
        channelListMessage.items_ = Collections.EMPTY_LIST;
    }

    public ChannelListMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteSequence.EMPTY;
    }

    /**
     * Parses a message from the stream, using the given registry for nested ChannelMessage reads,
     * and rethrows any failure after finalizing the partial state.
     */
    public ChannelListMessage(CodedInput codedInputStream, ScopedCache extensionRegistryLite) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        try {
            this.items_ = Collections.EMPTY_LIST;
            ByteSequenceOutput output = new ByteSequenceOutput();
            CodedOutput unknownFieldsOutput = CodedOutput.newInstance(output, 1);
            boolean done = false;
            // Stays false until the first item arrives, so an input with no items keeps the shared
            // immutable empty list.
            boolean itemsMutable = false;
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (DecodeException) null;
                        }
                        // A tag of 0 marks the end of input and ends the loop.
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2),
                            // the field writeTo emits. Each occurrence appends one parsed
                            // ChannelMessage, and repeats are all kept in order.
                            if (tag == 10) {
                                if (!itemsMutable) {
                                    this.items_ = new ArrayList<>();
                                    itemsMutable = true;
                                }
                                this.items_.add(codedInputStream.readMessage(ChannelMessage.PARSER, extensionRegistryLite));
                                continue;
                            }
                            // Any other tag is copied into unknownFieldsOutput; when skipField
                            // returns false, parsing stops as if the input had ended.
                            if (codedInputStream.skipField(tag, unknownFieldsOutput)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (DecodeException e) {
                        // Attaching this lets a caller inspect the items parsed before the error.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // Plain I/O failures are rewrapped as DecodeException with the same
                        // message, so callers handle one type.
                        DecodeException exception = new DecodeException(e.getMessage());
                        exception.unfinishedMessage = this;
                        throw exception;
                    }
                } catch (Throwable e) {
                    // On failure the list is still frozen and the unknown fields are still
                    // captured, so the partial message attached to the exception is in a
                    // consistent read-only state.
                    if (itemsMutable) {
                        this.items_ = Collections.unmodifiableList(this.items_);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        unknownFieldsOutput.flush();
                    } catch (IOException ignored) {
                        // A failed flush is ignored.
                    } finally {
                        this.unknownFields = output.toByteString();
                    }
                    throw e;
                }
            }
            if (itemsMutable) {
                this.items_ = Collections.unmodifiableList(this.items_);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                unknownFieldsOutput.flush();
            } catch (IOException ignored) {
                // A failed flush is ignored.
            } finally {
                this.unknownFields = output.toByteString();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public ChannelListMessage(SequenceBuilder builder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public static SequenceBuilder builderFrom(ChannelListMessage message) {
        SequenceBuilder builder = new SequenceBuilder();
        builder.items = Collections.EMPTY_LIST;
        builder.mergeFrom(message);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput codedOutputStream) {
        // Called only to fill the size cache before any bytes are written; the returned value is
        // discarded.
        getSerializedSize();
        for (int i = 0; i < this.items_.size(); i++) {
            codedOutputStream.writeMessage(1, (ImageVectorWriter) this.items_.get(i));
        }
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int total = 0;
        for (int i = 0; i < this.items_.size(); i++) {
            total += CodedOutput.computeMessageSize(1, (ImageVectorWriter) this.items_.get(i));
        }
        // Example: items whose computeMessageSize results are 5 and 7, plus 3 unknown-field bytes,
        // give 15, which is stored so later calls return at once.
        int size = this.unknownFields.size() + total;
        this.memoizedSerializedSize = size;
        return size;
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
        int i = 0;
        // Stops at the first uninitialized child and caches false; an empty list passes and caches
        // true.
        while (i < this.items_.size()) {
            if (!((ChannelMessage) this.items_.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else {
                i++;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final ImageVectorWriter.Builder newBuilderForType() {
        SequenceBuilder builder = new SequenceBuilder();
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final ImageVectorWriter.Builder toBuilder() {
        return builderFrom(this);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
