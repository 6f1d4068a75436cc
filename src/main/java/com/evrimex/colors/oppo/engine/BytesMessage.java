/*
 * Parses a message whose only known field is field 1, a repeated length-delimited byte string,
 * collecting each occurrence into chunks and passing every other field to skipField with an output
 * stream whose bytes become unknownFields. Serialization runs the other way: getSerializedSize
 * sums tag, length prefix and payload per chunk plus the unknown bytes and caches the total in
 * memoizedSize, and writeTo calls it before emitting each chunk and then the unknown bytes. chunks
 * starts as the shared EMPTY collection, is swapped for a private mutable one on the first chunk,
 * and becomes an unmodifiable view when parsing ends, normally or by exception.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class BytesMessage extends CacheFactory implements InitializableMessage {
    public int memoizedSize = -1;
    public byte memoizedIsInitialized = -1;
    public ByteStringList chunks;
    public final ByteString unknownFields;
    public static final BytesMessage DEFAULT_INSTANCE;
    public static final ParserFactory PARSER;

    public BytesMessage(CodedInput input) {
        try {
            // Starting from the shared empty collection means a message with no field 1 allocates
            // no list; the mutable flag records when a private list has replaced it.
            chunks = MutableCollectionImpl.EMPTY;
            ByteOutput bytesOut = new ByteOutput();
            CodedOutput output = CodedOutput.newInstance(bytesOut, 1);
            boolean done = false;
            int mutable = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // A tag of 0 means the input is exhausted and ends the loop.
                        if (tag != 0) {
                            // field 1, length-delimited
                            if (tag == 10) {
                                ByteChunk chunk = input.readBytes();
                                // The first chunk replaces the shared EMPTY collection with a new
                                // one, so EMPTY itself is never added to.
                                if (mutable != 1) {
                                    chunks = new MutableCollectionImpl();
                                    mutable = 1;
                                }
                                chunks.add(chunk);
                                continue;
                            }
                            // A false result from skipField stops parsing just as tag 0 does.
                            if (input.skipField(tag, output)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (DecodeException exception) {
                        // Both decode failures and wrapped I/O failures carry this partially built
                        // message as unfinishedMessage.
                        exception.unfinishedMessage = this;
                        throw exception;
                    } catch (IOException e) {
                        DecodeException exception = new DecodeException(e.getMessage());
                        exception.unfinishedMessage = this;
                        throw exception;
                    }
                } catch (Throwable e) {
                    // On any failure chunks is still frozen and unknownFields still assigned
                    // before the throwable is rethrown, so the final field is set on this path
                    // too.
                    if (mutable == 1) {
                        chunks = chunks.getUnmodifiableView();
                    }
                    try {
                        output.flush();
                    } catch (IOException ignored) {
                    } finally {
                        // Assigned in finally so unknownFields gets the bytes written so far even
                        // when flush fails.
                        unknownFields = bytesOut.toByteString();
                    }
                    throw e;
                }
            }
            if (mutable == 1) {
                chunks = chunks.getUnmodifiableView();
            }
            try {
                output.flush();
            } catch (IOException ignored) {
            } finally {
                unknownFields = bytesOut.toByteString();
            }
        } catch (Throwable T) {
            // rethrowUnchecked passes any throwable on unchanged, checked ones included, without
            // wrapping it.
            throw rethrowUnchecked(T);
        }
    }

    @Override
    public final ImageVectorWriter.Builder newBuilderForType() {
        CollectionBuilder builder = new CollectionBuilder();
        builder.chunks = MutableCollectionImpl.EMPTY;
        return builder;
    }

    @Override
    public final ImageVectorWriter.Builder toBuilder() {
        CollectionBuilder builder = new CollectionBuilder();
        builder.chunks = MutableCollectionImpl.EMPTY;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Called first so memoizedSize is filled; its return value is not used here.
        this.getSerializedSize();

        for (int index = 0; index < chunks.size(); ++index) {
            ByteString bytes = chunks.getByteString(index);
            // Each chunk is written as the tag for field 1 with wire type 2, then its varint
            // length, then its bytes.
            output.writeTag(1, 2);
            output.writeUInt32NoTag(bytes.size());
            output.writeRawBytes(bytes);
        }
        output.writeRawBytes(unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks the size as not yet computed; nothing resets the cache, so the stored value
        // only matches while chunks and unknownFields stay unchanged.
        int cached = memoizedSize;
        if (cached != -1) {
            return cached;
        } else {
            int index, size;
            for (index = 0, size = 0; index < chunks.size(); ++index) {
                ByteString bytes = chunks.getByteString(index);
                // For example, a 3-byte chunk costs 1 length byte plus 3, then 1 tag byte below, 5
                // in all; a 200-byte chunk needs a 2-byte varint length, giving 203.
                int lengthSize = CodedOutput.computeUInt32SizeNoTag(bytes.size());
                size += lengthSize + bytes.size();
            }
            // one tag byte per chunk
            size += chunks.size();
            size += unknownFields.size();
            memoizedSize = size;
            return size;
        }
    }

    @Override
    public final boolean isInitialized() {
        // -1 means not yet checked; the first call stores 1 and returns true, so false comes back
        // only if 0 was stored in the public field from outside.
        byte initialized = memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    static {
        // The no-argument constructor leaves chunks null, so the default instance gets the shared
        // EMPTY collection here.
        PARSER = new ParserFactory((byte) 21);
        DEFAULT_INSTANCE = new BytesMessage();
        DEFAULT_INSTANCE.chunks = MutableCollectionImpl.EMPTY;
    }

    public BytesMessage() {
        unknownFields = ByteString.EMPTY;
    }

    /**
     * Only unknownFields is taken from the builder; chunks is not set here and stays null until
     * assigned.
     */
    public BytesMessage(CollectionBuilder builder) {
        unknownFields = builder.unknownFields;
    }

    /**
     * The cast to the inferred type parameter lets a checked throwable escape without being
     * declared; the RuntimeException return type only lets callers write throw in front of the
     * call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
