/*
 * Reads, holds and writes a protocol-buffer style message with five optional nested-message
 * fields: one AttenuationSettings followed by four MessageFilter values. The parsing constructor
 * reads tags until the input ends, merges a repeated field into its earlier value, sets one
 * presence bit per field and keeps unrecognized fields as raw bytes. writeTo and getSerializedSize
 * emit only the fields whose presence bit is set, in field order, followed by those raw bytes.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class FilterSettings2 extends ObjectFieldBase implements InitializableMessage {
    public static final ParserFactory PARSER = new ParserFactory((byte) 2);
    /**
     * The static block gives this instance default nested values, but its presence bits stay zero,
     * so it serializes to nothing except its empty unknown fields.
     */
    public static final FilterSettings2 DEFAULT_INSTANCE = new FilterSettings2();
    /**
     * -1 means not yet computed, 1 means true and 0 means false.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; after the first getSerializedSize call, every later call returns
     * this cached value.
     */
    public int memoizedSerializedSize = -1;
    /**
     * Bytes of every field whose tag is not 10, 18, 26, 34 or 42; writeTo appends them after the
     * known fields.
     */
    public final RawBytes unknownFields;
    public AttenuationSettings settings;
    public MessageFilter firstFilter;
    public MessageFilter secondFilter;
    public MessageFilter thirdFilter;
    public MessageFilter fourthFilter;
    /** Presence bits of fields 1 to 5. */
    public int presenceBits;

    static {
        DEFAULT_INSTANCE.settings = AttenuationSettings.DEFAULT;
        MessageFilter defaultFilter = MessageFilter.DEFAULT;
        DEFAULT_INSTANCE.firstFilter = defaultFilter;
        DEFAULT_INSTANCE.secondFilter = defaultFilter;
        DEFAULT_INSTANCE.thirdFilter = defaultFilter;
        DEFAULT_INSTANCE.fourthFilter = defaultFilter;
    }

    /**
     * Fields start at their defaults, so a field absent from the input reads as its default with
     * its presence bit clear.
     */
    public FilterSettings2(MessageInput input, ExtensionLookup extensions) {
        this.settings = AttenuationSettings.DEFAULT;
        MessageFilter defaultFilter = MessageFilter.DEFAULT;
        this.firstFilter = defaultFilter;
        this.secondFilter = defaultFilter;
        this.thirdFilter = defaultFilter;
        this.fourthFilter = defaultFilter;
        // skipField copies each unrecognized field into this buffer, which becomes unknownFields.
        RawBytesOutput unknownOutput = new RawBytesOutput();
        CodedOutput unknownWriter = CodedOutput.newInstance(unknownOutput, 1);
        boolean done = false;
        while (!done) {
            try {
                try {
                    // A tag of 0 marks the end of input and leads to done = true.
                    int tag = input.readTag();
                    if (tag != 0) {
                        OptionsBuilder2 settingsBuilder = null;
                        MessageBuilder3 filterBuilder = null;
                        // Wire tags: field number << 3 | length-delimited.
                        if (tag == 10) {
                            // If field 1 was already read, a builder seeded with the earlier value
                            // is merged with the new one, so two occurrences of tag 10 give their
                            // merged value instead of only the last.
                            if ((presenceBits & 1) == 1) {
                                AttenuationSettings current = this.settings;
                                settingsBuilder = new OptionsBuilder2();
                                settingsBuilder.mergeFrom(current);
                            }
                            // With no earlier occurrence, the value just parsed is kept as is.
                            AttenuationSettings parsed = this.settings = (AttenuationSettings) input.readMessage(AttenuationSettings.PARSER, extensions);
                            if (settingsBuilder != null) {
                                settingsBuilder.mergeFrom(parsed);
                                this.settings = settingsBuilder.buildPartial();
                            }
                            presenceBits |= 1;
                            continue;
                        }
                        // 18 = 2 << 3 | 2, so this is field 2, tracked by bit 2.
                        if (tag == 18) {
                            if ((presenceBits & 2) == 2) {
                                // Same merge rule as field 1.
                                filterBuilder = MessageFilter.newBuilder(this.firstFilter);
                            }
                            MessageFilter parsed = this.firstFilter = (MessageFilter) input.readMessage(MessageFilter.PARSER, extensions);
                            if (filterBuilder != null) {
                                filterBuilder.mergeFrom(parsed);
                                this.firstFilter = filterBuilder.buildPartial();
                            }
                            presenceBits |= 2;
                            continue;
                        }
                        // Tag 26 is field 3 (bit 4), 34 is field 4 (bit 8) and 42 is field 5 (bit
                        // 16), each parsed with the same merge rule.
                        if (tag == 26) {
                            if ((presenceBits & 4) == 4) {
                                filterBuilder = MessageFilter.newBuilder(this.secondFilter);
                            }
                            MessageFilter parsed = this.secondFilter = (MessageFilter) input.readMessage(MessageFilter.PARSER, extensions);
                            if (filterBuilder != null) {
                                filterBuilder.mergeFrom(parsed);
                                this.secondFilter = filterBuilder.buildPartial();
                            }
                            presenceBits |= 4;
                            continue;
                        }
                        if (tag == 34) {
                            if ((presenceBits & 8) == 8) {
                                filterBuilder = MessageFilter.newBuilder(this.thirdFilter);
                            }
                            MessageFilter parsed = this.thirdFilter = (MessageFilter) input.readMessage(MessageFilter.PARSER, extensions);
                            if (filterBuilder != null) {
                                filterBuilder.mergeFrom(parsed);
                                this.thirdFilter = filterBuilder.buildPartial();
                            }
                            presenceBits |= 8;
                            continue;
                        }
                        if (tag == 42) {
                            if ((presenceBits & 16) == 16) {
                                filterBuilder = MessageFilter.newBuilder(this.fourthFilter);
                            }
                            MessageFilter parsed = this.fourthFilter = (MessageFilter) input.readMessage(MessageFilter.PARSER, extensions);
                            if (filterBuilder != null) {
                                filterBuilder.mergeFrom(parsed);
                                this.fourthFilter = filterBuilder.buildPartial();
                            }
                            presenceBits |= 16;
                            continue;
                        }
                        // A false return stops parsing just as the end of input does.
                        if (input.skipField(tag, unknownWriter)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (SerializationError error) {
                    // Attaches the partly built message so the caller can see what was parsed
                    // before the failure.
                    error.unfinishedMessage = this;
                    throw error;
                } catch (IOException e) {
                    // An IOException is wrapped in a SerializationError carrying the same message.
                    SerializationError error = new SerializationError(e.getMessage());
                    error.unfinishedMessage = this;
                    throw error;
                }
            } catch (Throwable thrown) {
                // Even on failure the unknown bytes gathered so far are flushed and stored before
                // rethrowing, so the final unknownFields field is assigned on every path.
                try {
                    unknownWriter.flush();
                } catch (IOException ignored) {
                } finally {
                    unknownFields = unknownOutput.toRawBytes();
                }
                // The original throwable is rethrown unchanged; the throw keyword tells the
                // compiler the constructor ends here.
                throw sneakyThrow(thrown);
            }
        }
        // Normal end: the flush error is ignored and the buffer becomes unknownFields.
        try {
            unknownWriter.flush();
        } catch (IOException ignored) {
        } finally {
            unknownFields = unknownOutput.toRawBytes();
        }
    }

    /**
     * getSerializedSize runs first only to fill the size cache; its result is not used here.
     */
    @Override public final void writeTo(CodedOutput output) {
        this.getSerializedSize();
        if ((this.presenceBits & 1) == 1) {
            output.writeMessage(1, this.settings);
        }

        if ((this.presenceBits & 2) == 2) {
            output.writeMessage(2, this.firstFilter);
        }

        if ((this.presenceBits & 4) == 4) {
            output.writeMessage(3, this.secondFilter);
        }

        if ((this.presenceBits & 8) == 8) {
            output.writeMessage(4, this.thirdFilter);
        }

        if ((this.presenceBits & 16) == 16) {
            output.writeMessage(5, this.fourthFilter);
        }

        output.writeRaw(this.unknownFields);
    }

    /**
     * Bit 4 is field 3, which holds secondFilter.
     */
    public final boolean hasSecondFilter() {
        return (this.presenceBits & 4) == 4;
    }

    /**
     * Example: with only bits 1 and 4 set, the size is the encoded size of field 1 plus that of
     * field 3 plus the unknown bytes.
     */
    @Override public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.presenceBits & 1) == 1) {
                size = 0 + CodedOutput.computeMessageSize(1, this.settings);
            }

            if ((this.presenceBits & 2) == 2) {
                size += CodedOutput.computeMessageSize(2, this.firstFilter);
            }

            if ((this.presenceBits & 4) == 4) {
                size += CodedOutput.computeMessageSize(3, this.secondFilter);
            }

            if ((this.presenceBits & 8) == 8) {
                size += CodedOutput.computeMessageSize(4, this.thirdFilter);
            }

            if ((this.presenceBits & 16) == 16) {
                size += CodedOutput.computeMessageSize(5, this.fourthFilter);
            }

            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return size;
        }
    }

    /**
     * No field is checked: a cache of -1 is set to 1 and true is returned, and false comes only
     * from a cache already set to 0.
     */
    @Override public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override public final SerializedMessage.Builder newBuilderForType() {
        return FilterSettings2Builder.newBuilder();
    }

    /**
     * A fresh builder filled with this message's fields by mergeFrom.
     */
    @Override public final SerializedMessage.Builder toBuilder() {
        FilterSettings2Builder builder = FilterSettings2Builder.newBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * The nested fields stay null here and the presence bits zero; only DEFAULT_INSTANCE gets
     * default values, from the static block.
     */
    public FilterSettings2() {
        this.unknownFields = RawBytes.EMPTY;
    }

    /**
     * Only the unknown fields are taken from the builder; the nested fields start null and the
     * presence bits zero.
     */
    public FilterSettings2(FilterSettings2Builder filterSettings2Builder) {
        this.unknownFields = filterSettings2Builder.unknownFields;
    }

    /** Rethrows {@code thrown} unchanged without declaring its checked type. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is unchecked, so the cast is not checked at run time and a checked exception passes
        // through as is.
        throw (T) thrown;
    }
}
