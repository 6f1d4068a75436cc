/*
 * Holds a repeated list of FileOptionsMessage entries and converts it to and from a tag-based
 * binary stream, built the same way as ChannelListMessage. Parsing collects tag-10 entries into
 * items_ and preserves every other field as raw bytes; writeTo outputs the items and then those
 * bytes. Both size and initialization results are memoized after their first computation, and
 * RepeatedListBuilder produces new builders.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GridListMessage extends ObjectFieldBase implements InitializableMessage {
    public static final ParserFactory FACTORY = new ParserFactory((byte) 19);
    public static final GridListMessage DEFAULT_INSTANCE;
    /**
     * Memoized isInitialized result: -1 unchecked, 0 false, 1 true. memoizedSerializedSize uses -1
     * for not yet computed.
     */
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public List items_;
    /**
     * Bytes of unrecognized fields captured during parsing and appended after the items on output.
     */
    public final ByteSequence unknownFields;

    static {
        GridListMessage socketRequest = new GridListMessage();
        DEFAULT_INSTANCE = socketRequest;
        // Gives the default instance an immutable empty list, which the no-argument constructor
        // does not set.
        socketRequest.items_ = Collections.EMPTY_LIST;
    }

    public GridListMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteSequence.EMPTY;
    }

    /**
     * Parses from the stream, reading each nested FileOptionsMessage with the given registry.
     */
    public GridListMessage(CodedInput codedInputStream, ScopedCache extensionRegistryLite) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        try {
            this.items_ = Collections.EMPTY_LIST;
            ByteSequenceOutput output = new ByteSequenceOutput();
            CodedOutput unknownFieldsOutput = CodedOutput.newInstance(output, 1);
            boolean done = false;
            // Set on the first item, so a message with no items keeps Collections.EMPTY_LIST
            // instead of allocating.
            boolean itemsMutable = false;
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (DecodeException) null;
                        }
                        // readTag yields 0 once the input is exhausted, which ends the loop.
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            // Tag 10 encodes field 1 as length-delimited (1 << 3 | 2), matching
                            // writeTo; duplicates are all appended in the order read.
                            if (tag == 10) {
                                if (!itemsMutable) {
                                    this.items_ = new ArrayList<>();
                                    itemsMutable = true;
                                }
                                this.items_.add(codedInputStream.readMessage(FileOptionsMessage.PARSER, extensionRegistryLite));
                                continue;
                            }
                            // Other fields are copied verbatim into unknownFieldsOutput; if
                            // skipField returns false, parsing stops.
                            if (codedInputStream.skipField(tag, unknownFieldsOutput)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (DecodeException e) {
                        // The partially filled message travels with the exception.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // Converts an IOException into a DecodeException, keeping its message and
                        // attaching the partial message.
                        DecodeException exception = new DecodeException(e.getMessage());
                        exception.unfinishedMessage = this;
                        throw exception;
                    }
                } catch (Throwable e) {
                    // The failure path freezes the list and captures unknown fields just as the
                    // normal path does, then rethrows.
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
            // Wraps the list read-only once parsing succeeds.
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

    public GridListMessage(RepeatedListBuilder builder) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final void writeTo(CodedOutput codedOutputStream) {
        // Fills the size cache first; the returned value is unused.
        getSerializedSize();
        for (int i = 0; i < this.items_.size(); i++) {
            codedOutputStream.writeMessage(1, (ImageVectorWriter) this.items_.get(i));
        }
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int serialized = this.memoizedSerializedSize;
        if (serialized != -1) {
            return serialized;
        }
        int total = 0;
        for (int i = 0; i < this.items_.size(); i++) {
            total += CodedOutput.computeMessageSize(1, (ImageVectorWriter) this.items_.get(i));
        }
        // For instance, three items for which computeMessageSize returns 4 each, plus 2 unknown
        // bytes, give 14, which is cached for later calls.
        int size = total + this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Any uninitialized child makes the result false and caches it; with no items the result
        // is true.
        for (int i = 0; i < this.items_.size(); i++) {
            if (!((FileOptionsMessage) this.items_.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final ImageVectorWriter.Builder newBuilderForType() {
        RepeatedListBuilder builder = new RepeatedListBuilder();
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final ImageVectorWriter.Builder toBuilder() {
        // Merges this message into a fresh builder whose list starts immutable and empty.
        RepeatedListBuilder builder = new RepeatedListBuilder();
        builder.items = Collections.EMPTY_LIST;
        builder.mergeFrom(this);
        return builder;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
