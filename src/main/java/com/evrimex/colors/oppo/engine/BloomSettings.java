/*
 * Holds a message with two optional fields: a 32-bit radius (field 1, varint) and a kernel byte
 * string (field 2, length-delimited). The parsing constructor reads tags until the input ends,
 * records each field's presence in bitField0, and keeps unrecognised fields as raw bytes. writeTo
 * emits only the fields whose presence bit is set, then replays the unknown bytes unchanged.
 * getSerializedSize and isInitialized cache their results in the memoized fields. isInitialized
 * reports true only when both fields are present.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class BloomSettings extends ObjectFieldBase implements InitializableMessage {

    public static final ParserFactory PARSER = new ParserFactory((byte) 9);

    public static final BloomSettings DEFAULT_INSTANCE = new BloomSettings();

    static {
        DEFAULT_INSTANCE.radius_ = 0;
        DEFAULT_INSTANCE.kernel_ = LiteralByteData.EMPTY;
    }

    /**
     * Presence bits: 1 means radius_ was set and 2 means kernel_ was set. writeTo,
     * getSerializedSize and isInitialized all read these bits.
     */
    public int bitField0;
    public final LiteralByteData unknownFields;

    public int radius_;

    public ByteData kernel_;


    public BloomSettings(CodedInput input) {
        // A value of -1 marks both caches as not yet computed.
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        try {
            this.radius_ = 0;
            this.kernel_ = LiteralByteData.EMPTY;
            // Unrecognised fields are copied into this buffer and kept as raw bytes.
            ByteDataOutput output = new ByteDataOutput();
            CodedOutput codedOutput = CodedOutput.newInstance(output, 1);
            boolean flag = false;
            try {
                while (!flag) {
                    try {
                        int tag = input.readTag();
                        // A tag of 0 means the input has ended, so the loop stops.
                        if (tag != 0) {
                            // Tag 8 is field 1 with wire type 0, since (1 << 3) | 0 = 8. Tag 18 is
                            // field 2 with wire type 2, since (2 << 3) | 2 = 18.
                            if (tag == 8) {
                                bitField0 |= 1;
                                radius_ = input.readInt32();
                            } else if (tag == 18) {
                                bitField0 |= 2;
                                kernel_ = input.readBytes();
                            } else if (!input.skipField(tag, codedOutput)) {
                                flag = true;
                            }
                        } else flag = true;
                    } catch (DecodeException decodeException) {
                        // The partly filled message is attached to the exception, so the caller
                        // can see what was read before the failure.
                        decodeException.unfinishedMessage = this;
                        throw decodeException;
                    } catch (IOException e) {
                        DecodeException decodeException2 =
                                new DecodeException(e.getMessage());
                        decodeException2.unfinishedMessage = this;
                        throw decodeException2;
                    }
                }
            } finally {
                // This runs in finally so that the final field unknownFields is assigned even when
                // parsing throws. Flush errors are swallowed so they cannot replace the original
                // exception.
                try {
                    codedOutput.flush();
                } catch (IOException e2) {
                } finally {
                    this.unknownFields = output.toByteData();
                }
            }
        } catch (Throwable t) {
            // Rethrows DecodeException and any other throwable without this constructor having to
            // declare it.
            throw sneakyThrow(t);
        }
    }


    public BloomSettings() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = LiteralByteData.EMPTY;
    }


    public BloomSettings(MessageBuilder messageBuilder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = messageBuilder.unknownFields;
    }


    @Override
    public final void writeTo(CodedOutput CodedOutput) {
        // Fills the size cache before writing; the returned value is not used here.
        getSerializedSize();
        if ((bitField0 & 1) == 1) {
            CodedOutput.writeInt32(1, radius_);
        }
        if ((bitField0 & 2) == 2) {
            ByteData byteStringLiteral = kernel_;
            // Writes tag 2 with wire type 2, then the length as a varint, then the raw bytes.
            CodedOutput.writeTag(2, 2);
            CodedOutput.writeRawVarint32(byteStringLiteral.size());
            CodedOutput.writeRawBytes(byteStringLiteral);
        }
        CodedOutput.writeRawBytes(unknownFields);
    }

    public byte memoizedIsInitialized;

    public int memoizedSerializedSize;

    @Override
    public final int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }

        int unknownField = 0;
        if ((bitField0 & 1) == 1) {
            unknownField = CodedOutput.computeInt32Size(1, radius_);
        }

        if ((bitField0 & 2) == 2) {

            ByteData kernel = kernel_;
            int frame = CodedOutput.computeTagSize(2);
            int factor = CodedOutput.computeRawVarint32Size(kernel.size());
            // Example: radius 5 takes 1 tag byte plus 1 value byte, so 2 bytes. A 3-byte kernel
            // takes 1 tag byte, 1 length byte and 3 data bytes, so 5 bytes. Together that is 7,
            // plus the unknown bytes.
            unknownField = unknownField + factor + kernel.size() + frame;
        }

        return this.memoizedSerializedSize = unknownField + unknownFields.size();
    }

    @Override
    public final boolean isInitialized() {
        // The cache uses 1 for true, 0 for false and -1 for not yet checked.
        byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }

        // Both presence bits must be set; if either is missing, the result is cached as false.
        if ((bitField0 & 1) == 1) {
            if ((2 & bitField0) == 2) {

                this.memoizedIsInitialized = 1;
                return true;
            } else {

                this.memoizedIsInitialized = 0;
                return false;
            }
        } else {
            this.memoizedIsInitialized = 0;
            return false;
        }
    }

    @Override
    public final ImageVectorWriter.Builder newBuilderForType() {
        MessageBuilder builder = new MessageBuilder();
        builder.kernel_ = LiteralByteData.EMPTY;
        return builder;
    }

    @Override
    public final ImageVectorWriter.Builder toBuilder() {
        // Starts a builder with an empty kernel and merges this message's values into it.
        MessageBuilder builder = new MessageBuilder();
        builder.kernel_ = LiteralByteData.EMPTY;
        builder.mergeFrom(this);
        return builder;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
