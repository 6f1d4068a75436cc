/*
 * Holds a repeated field 1 of nested ListEntryMessage values plus any unrecognised bytes, and
 * reads and writes them in protocol buffer wire format. The parsing constructor fills items and
 * unknownFields from a CodedInput. getSerializedSize memoizes the byte count in memoSize, and
 * writeTo computes that count before writing. toBuilder and newBuilderForType hand out
 * ListMessageBuilder instances, and DEFAULT_INSTANCE is a shared message with an empty list.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessage extends MessageBase implements InitializableMessage {
    public static final ListMessage DEFAULT_INSTANCE;
    public static final ParserFactory PARSER = new ParserFactory((byte) 29);
    /**
     * -1 means not yet checked, 1 means initialized and 0 means not initialized; isInitialized
     * caches its answer here.
     */
    public byte initState = -1;
    public List items;
    /**
     * Stays -1 until getSerializedSize runs, and the cached value is never reset afterwards.
     */
    public int memoSize = -1;
    public final ByteBlock unknownFields;

    static {
        ListMessage listMessage = new ListMessage();
        DEFAULT_INSTANCE = listMessage;
        listMessage.items = Collections.emptyList();
    }

    public ListMessage() {
        this.unknownFields = ByteBlock.EMPTY;
    }

    @Override
    public final ImageVectorWriter.Builder newBuilderForType() {
        ListMessageBuilder listMessageBuilder = new ListMessageBuilder();
        listMessageBuilder.items = Collections.emptyList();
        return listMessageBuilder;
    }

    @Override
    public final ImageVectorWriter.Builder toBuilder() {
        ListMessageBuilder listMessageBuilder = new ListMessageBuilder();
        listMessageBuilder.items = Collections.emptyList();
        listMessageBuilder.mergeFrom(this);
        return listMessageBuilder;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.initState;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // An unchecked state is recorded as initialized and accepted; nothing in this class ever
        // stores 0.
        this.initState = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) {
        // Fills memoSize before writing; the returned value itself is not needed here.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            // Each item is written as field 1 in list order, and the preserved unknown bytes
            // follow.
            codedOutput.writeMessage(1, (ImageVectorWriter) this.items.get(i));
        }
        codedOutput.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            // The total is the sum of computeMessageSize for each item, which includes tag and
            // length overhead, plus unknownFields.size() added once.
            i2 += CodedOutput.computeMessageSize(1, (ImageVectorWriter) this.items.get(i3));
        }
        int size = this.unknownFields.size() + i2;
        this.memoSize = size;
        return size;
    }

    public ListMessage(CodedInput input, ExtensionLookup extensions) {
        try {
            this.items = Collections.emptyList();
            ByteBlockOutput output = new ByteBlockOutput();
            // Unrecognised fields are copied through this output into a ByteBlock that becomes
            // unknownFields.
            CodedOutput codedOutput = CodedOutput.newInstance(output, 1);
            boolean done = false;
            boolean mutable = false;
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (DecodeException) null;
                        }
                        int tag = input.readTag();
                        // Tag 0 marks the end of input and stops the loop.
                        if (tag != 0) {
                            // Tag 10 is field 1 with the length-delimited wire type, because (1 <<
                            // 3) | 2 = 10.
                            if (tag == 10) {
                                // The list is created only on the first item, so a message without
                                // items keeps the shared empty list.
                                if (!mutable) {
                                    this.items = new ArrayList<>();
                                    mutable = true;
                                }
                                this.items.add(input.readMessage(ListEntryMessage.PARSER, extensions));
                                continue;
                            }
                            // skipField copies the unknown field into codedOutput; a false result
                            // ends parsing in the same way as tag 0.
                            if (input.skipField(tag, codedOutput)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (DecodeException e) {
                        // The partly filled message travels with the exception so callers can
                        // merge what was already decoded.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        DecodeException decodeException = new DecodeException(e.getMessage());
                        decodeException.unfinishedMessage = this;
                        throw decodeException;
                    }
                } catch (Throwable th) {
                    // Even on failure, the list is frozen and the unknown bytes are saved before
                    // rethrowing, so the partial message carried by the exception is complete as
                    // far as it goes.
                    if (mutable) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        codedOutput.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = output.toByteBlock();
                    }
                    throw th;
                }
            }
            // Only a list created here is wrapped as unmodifiable; otherwise items is still the
            // empty list.
            if (mutable) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                codedOutput.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = output.toByteBlock();
            }
        } catch (Throwable undeclared) {
            // rethrow passes checked exceptions on without declaring them.
            throw rethrow(undeclared);
        }
    }

    public ListMessage(ListMessageBuilder listMessageBuilder) {
        this.unknownFields = listMessageBuilder.unknownFields;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
