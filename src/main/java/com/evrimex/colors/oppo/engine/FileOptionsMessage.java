/*
 * Holds a protobuf-style message with two int fields and one ScopeLevel enum field, plus any
 * unknown fields kept from parsing. The CodedInput constructor reads tags until the end of input,
 * records the set fields in bitField0 and stores unrecognised data in unknownFields. writeTo and
 * getSerializedSize emit only the fields whose bits are set. getSerializedSize and isInitialized
 * cache their results in memoizedSize and memoizedIsInitialized, where -1 means not yet computed.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class FileOptionsMessage extends ObjectFieldBase implements InitializableMessage {
    public static final ParserFactory PARSER = new ParserFactory((byte) 20);
    public static final FileOptionsMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 marks value1, 2 marks value2 and 4 marks level.
     */
    public int bitField0;
    public ScopeLevel level;
    public byte memoizedIsInitialized;
    public int memoizedSize;
    public final UnknownFields unknownFields;
    public int value1;
    public int value2;

    public FileOptionsMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = UnknownFields.EMPTY;
    }

    public FileOptionsMessage(EngineBuilder engineBuilder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = engineBuilder.unknownFields;
    }

    static {
        FileOptionsMessage fileOptionsMessage = new FileOptionsMessage();
        DEFAULT_INSTANCE = fileOptionsMessage;
        fileOptionsMessage.value1 = -1;
        fileOptionsMessage.value2 = 0;
        fileOptionsMessage.level = ScopeLevel.PACKAGE;
    }

    /**
     * Parses a message from the input, starting from the same defaults as the default instance.
     */
    public FileOptionsMessage(CodedInput codedInput) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.value1 = -1;
        this.value2 = 0;
        ScopeLevel scopeLevel = ScopeLevel.PACKAGE;
        this.level = scopeLevel;
        UnknownFieldSetBuilder factor = new UnknownFieldSetBuilder();
        CodedOutput unknownOutput = CodedOutput.newInstance(factor, 1);
        try {
            boolean done = false;
            while (!done) {
                // Tags follow the protobuf rule of (field number << 3) | wire type, so 8, 16 and
                // 24 are varint fields 1, 2 and 3; tag 0 means the end of input.
                int tag = codedInput.readTag();
                if (tag != 0) {
                    if (tag == 8) {
                        this.bitField0 |= 1;
                        this.value1 = codedInput.readInt32();
                        continue;
                    }
                    if (tag == 16) {
                        this.bitField0 |= 2;
                        this.value2 = codedInput.readInt32();
                        continue;
                    }
                    if (tag == 24) {
                        int number = codedInput.readInt32();
                        // Number 0 maps to CLASS, 1 to PACKAGE, 2 to LOCAL, and any other number
                        // to null.
                        ScopeLevel forNumber = number != 0 ? number != 1 ? number != 2 ? null : ScopeLevel.LOCAL : scopeLevel : ScopeLevel.CLASS;
                        if (forNumber == null) {
                            // Unknown enum values are kept as unknown fields.
                            unknownOutput.writeVarint(tag);
                            unknownOutput.writeVarint(number);
                            continue;
                        }
                        this.bitField0 |= 4;
                        this.level = forNumber;
                        continue;
                    }
                    // skipField copies an unknown field into unknownOutput; when it returns false,
                    // parsing stops just as it does at tag 0.
                    if (codedInput.skipField(tag, unknownOutput)) {
                        continue;
                    }
                }
                done = true;
            }
        } catch (DecodeException e) {
            e.unfinishedMessage = this;
            throw rethrow(e);
        } catch (IOException e2) {
            DecodeException decodeException = new DecodeException(e2.getMessage());
            decodeException.unfinishedMessage = this;
            throw rethrow(decodeException);
        } finally {
            try {
                unknownOutput.flush();
            } catch (IOException unused) {
            } finally {
                this.unknownFields = factor.build();
            }
        }
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) {
        // Computing the size first fills memoizedSize before any bytes are written.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            codedOutput.writeInt32(1, this.value1);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutput.writeInt32(2, this.value2);
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutput.writeEnum(3, this.level.number);
        }
        codedOutput.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        // Once cached, the size is never recomputed.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int size = (this.bitField0 & 1) == 1 ? CodedOutput.computeInt32Size(1, this.value1) : 0;
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutput.computeInt32Size(2, this.value2);
        }
        if ((this.bitField0 & 4) == 4) {
            size += CodedOutput.computeEnumSize(3, this.level.number);
        }
        int totalSize = this.unknownFields.size() + size;
        this.memoizedSize = totalSize;
        return totalSize;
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
        // The message counts as initialized only when value2 has been set.
        if ((this.bitField0 & 2) == 2) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final ImageVectorWriter.Builder newBuilderForType() {
        EngineBuilder engineBuilder = new EngineBuilder();
        engineBuilder.value1 = -1;
        engineBuilder.level = ScopeLevel.PACKAGE;
        return engineBuilder;
    }

    /**
     * Returns a builder with the same defaults, then merges this message's contents into it.
     */
    @Override
    public final ImageVectorWriter.Builder toBuilder() {
        EngineBuilder engineBuilder = new EngineBuilder();
        engineBuilder.value1 = -1;
        engineBuilder.level = ScopeLevel.PACKAGE;
        engineBuilder.mergeFrom(this);
        return engineBuilder;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
