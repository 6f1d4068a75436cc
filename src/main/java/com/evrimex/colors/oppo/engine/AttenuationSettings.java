/*
 * Holds a message with two optional int32 fields whose presence is tracked by bits in bitField0.
 * The parsing constructor reads tags from a CodedInput, stores the known fields and keeps any
 * other field as unknown data. writeTo emits only the fields that are marked present, followed by
 * the unknown fields. getSerializedSize computes its value once and caches it.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class AttenuationSettings extends CacheFactory implements InitializableMessage {
    /**
     * Caches the isInitialized result: -1 means not yet checked and 1 means initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cached byte size from getSerializedSize; -1 means not yet computed, and once set the value
     * is returned unchanged.
     */
    public int memoizedSize = -1;

    public static final ParserFactory PARSER = new ParserFactory((byte) 0);
    /**
     * Presence bits: bit 1 marks firstValue as set and bit 2 marks secondValue; only fields marked
     * here are sized and written.
     */
    public int bitField0;
    public final UnknownFieldSet unknownFields;
    public static final AttenuationSettings DEFAULT_INSTANCE = new AttenuationSettings();
    public int firstValue;
    public int secondValue;

    static {
        DEFAULT_INSTANCE.firstValue = 0;
        DEFAULT_INSTANCE.secondValue = 0;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Fills memoizedSize before any field is written.
        getSerializedSize();
        if ((1 & bitField0) == 1) {
            output.writeInt32(1, firstValue);
        }
        if ((bitField0 & 2) == 2) {
            output.writeInt32(2, secondValue);
        }
        output.writeUnknownFields(unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int i = memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        if ((bitField0 & 1) == 1) {
            // Example: with both bits set (bitField0 = 3), the size is the sum of both encoded
            // fields plus unknownFields.size().
            i2 = CodedOutput.computeInt32Size(1, firstValue) + 0;
        }
        if ((2 & bitField0) == 2) {
            i2 += CodedOutput.computeInt32Size(2, secondValue);
        }
        int serializedSize = unknownFields.size() + i2;
        memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final boolean isInitialized() {
        byte b = memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // No field is required, so the check passes on the first call and the result is cached.
        memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final ImageVectorWriter.Builder newBuilderForType() {
        return new OptionsBuilder2();
    }

    @Override
    public final ImageVectorWriter.Builder toBuilder() {
        OptionsBuilder2 optionsBuilder2 = new OptionsBuilder2();
        optionsBuilder2.mergeFrom(this);
        return optionsBuilder2;
    }

    public AttenuationSettings(CodedInput input) {
        try {
            firstValue = 0;
            secondValue = 0;
            UnknownFieldSetBuilder unknownFieldsBuilder = new UnknownFieldSetBuilder();
            CodedOutput unknownFieldsOutput = CodedOutput.newInstance(unknownFieldsBuilder, 1);
            try {
                boolean done = false;
                // Tag 8 holds field 1, tag 16 holds field 2; other tags are kept as unknown fields.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 8) {
                            bitField0 |= 1;
                            firstValue = input.readInt32();
                        } else if (tag == 16) {
                            bitField0 |= 2;
                            secondValue = input.readInt32();
                        } else if (tag == 0 || !input.skipField(tag, unknownFieldsOutput)) {
                            done = true;
                        }
                    } catch (DecodeException e) {
                        // Attaching this message lets callers see the fields that were parsed
                        // before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        DecodeException decodeException = new DecodeException(e.getMessage());
                        decodeException.unfinishedMessage = this;
                        throw decodeException;
                    }
                }
            } finally {
                try {
                    unknownFieldsOutput.flush();
                } catch (IOException ignored) {
                    // The unknown fields collected so far are kept even when flushing fails.
                } finally {
                    // Because this runs in finally, unknownFields is assigned even on the partial
                    // message handed out through unfinishedMessage.
                    unknownFields = unknownFieldsBuilder.build();
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    public AttenuationSettings(OptionsBuilder2 optionsBuilder2) {
        this.unknownFields = optionsBuilder2.unknownFields;
    }

    public AttenuationSettings() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }
}
