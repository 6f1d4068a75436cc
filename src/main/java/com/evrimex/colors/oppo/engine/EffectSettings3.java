/*
 * Message type with eight numbered fields, extensions and preserved unknown fields, parsed from
 * and written to a coded stream in protocol-buffer wire format. Presence of the seven singular
 * fields is tracked in bitField0_, while the repeated items field has no presence bit and is
 * written whenever it is non-empty. The parsing constructor fills fields tag by tag,
 * getSerializedSize and isInitialized cache their results on first call, and serializeTo computes
 * the cached size before writing. Builders come from StyleBuilder, and toBuilder seeds one with
 * this message's values.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EffectSettings3 extends ExtendableMessage {
    public static final ParserFactory PARSER = new ParserFactory((byte) 27);
    public static final EffectSettings3 DEFAULT_INSTANCE = new EffectSettings3();
    /**
     * Caches the isInitialized result: -1 not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    public final UnknownFieldBytes unknownFields;
    public int width;      // field 1

    public int height;     // field 2

    public DynamicRangeProfileMap primaryCurve;  // field 3
    public DynamicRangeProfileMap secondaryCurve; // field 4

    public int flag;       // field 5

    public int level;      // field 6

    /**
     * Repeated field that holds Collections.EMPTY_LIST until the parser sees its first element,
     * and is wrapped as unmodifiable once parsing ends.
     */
    public List items;    // field 7
    public KernelKind mode; // field 8

    /**
     * Cached total from getSerializedSize, -1 until first computed, and includes the unknown-field
     * bytes.
     */
    public int memoizedSerializedSize = -1;

    /**
     * Presence bits: 1 width, 2 height, 4 primaryCurve, 8 flag, 16 secondaryCurve, 32 level, 64
     * mode; flag and secondaryCurve are swapped relative to field order.
     */
    public int bitField0_;

    static {
        // The default instance keeps bitField0_ at 0, so none of these values count as present and
        // none are serialized.
        DEFAULT_INSTANCE.width = 0;
        DEFAULT_INSTANCE.height = 0;
        DynamicRangeProfileMap defaultCurve = DynamicRangeProfileMap.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.primaryCurve = defaultCurve;
        DEFAULT_INSTANCE.flag = 0;
        DEFAULT_INSTANCE.secondaryCurve = defaultCurve;
        DEFAULT_INSTANCE.level = 0;
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.mode = KernelKind.DEFAULT_INSTANCE;
    }



    /**
     * Takes the builder's unknown fields as this message's own.
     */
    public EffectSettings3(StyleBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }


    @Override
    public final void serializeTo(CodedOutput codedOutput) {
        // Called first so this message's size is cached before any field is written.
        getSerializedSize();
        // Created before the fields are written so that it can emit the extensions after them.
        ExtensionFieldWriter extensionWriter = new ExtensionFieldWriter(this);

        if ((this.bitField0_ & 1) == 1) {
            codedOutput.writeInt(1, this.width);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutput.writeInt(2, this.height);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutput.writeMessage(3, this.primaryCurve);
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutput.writeMessage(4, this.secondaryCurve);
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutput.writeInt(5, this.flag);
        }
        if ((this.bitField0_ & 32) == 32) {
            codedOutput.writeInt(6, this.level);
        }
        // Each element of items is written as its own field-7 entry; an empty list writes nothing.
        for (int i = 0; i < this.items.size(); i++) {
            codedOutput.writeMessage(7, (ImageVectorWriter) this.items.get(i));
        }
        if ((this.bitField0_ & 64) == 64) {
            codedOutput.writeMessage(8, this.mode);
        }

        // Extensions are written after the declared fields with 200 as the writer's limit, then
        // the preserved unknown bytes are appended unchanged.
        extensionWriter.writeUntil(200, codedOutput);
        codedOutput.writeRawBytes(this.unknownFields);
    }

    @Override
    public final ImageVectorWriter getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int computeInt32Size = this.memoizedSerializedSize;
        // A cached value is returned as is; -1 marks that no size has been computed yet.
        if (computeInt32Size != -1) {
            return computeInt32Size;
        }
        if ((this.bitField0_ & 1) == 1) {
            // Each present field adds the size of its tag plus value; for example, with only width
            // and height present the total is the two int sizes plus the extension and
            // unknown-field sizes.
            computeInt32Size = CodedOutput.computeIntSize(1, this.width) + 0;
        } else {
            computeInt32Size = 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            computeInt32Size += CodedOutput.computeIntSize(2, this.height);
        }
        if ((this.bitField0_ & 4) == 4) {
            computeInt32Size += CodedOutput.computeMessageSize(3, this.primaryCurve);
        }
        if ((this.bitField0_ & 16) == 16) {
            computeInt32Size += CodedOutput.computeMessageSize(4, this.secondaryCurve);
        }
        if ((this.bitField0_ & 8) == 8) {
            computeInt32Size += CodedOutput.computeIntSize(5, this.flag);
        }
        if ((this.bitField0_ & 32) == 32) {
            computeInt32Size += CodedOutput.computeIntSize(6, this.level);
        }
        for (int i = 0; i < this.items.size(); i++) {
            computeInt32Size += CodedOutput.computeMessageSize(7, (ImageVectorWriter) this.items.get(i));
        }
        if ((this.bitField0_ & 64) == 64) {
            computeInt32Size += CodedOutput.computeMessageSize(8, this.mode);
        }
        computeInt32Size += extensionsSerializedSize();

        // Unknown-field bytes are counted too, since serializeTo appends them.
        this.memoizedSerializedSize = this.unknownFields.size() + computeInt32Size;

        return this.memoizedSerializedSize;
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
        // Height (bit 2) must be present; without it the message is never initialized, whatever
        // the other fields hold.
        if ((this.bitField0_ & 2) == 2) {
            // Each nested message that is present, every element of items and all extensions must
            // themselves be initialized; the first failure caches 0.
            if ((this.bitField0_ & 4) != 4 || this.primaryCurve.isInitialized()) {
                if ((this.bitField0_ & 16) != 16 || this.secondaryCurve.isInitialized()) {
                    for (int i = 0; i < this.items.size(); i++) {
                        if (!((NestedRecordMessage) this.items.get(i)).isInitialized()) {
                            this.memoizedIsInitialized = 0;
                            return false;
                        }
                    }
                    if ((this.bitField0_ & 64) != 64 || this.mode.isInitialized()) {
                        if (extensionsAreInitialized()) {
                            this.memoizedIsInitialized = 1;
                            return true;
                        }
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 0;
        return false;
    }

    @Override
    public final ImageVectorWriter.Builder newBuilderForType() {
        return StyleBuilder.newBuilder();
    }

    @Override
    public final ImageVectorWriter.Builder toBuilder() {
        StyleBuilder builder = StyleBuilder.newBuilder();
        // Seeds the new builder with this message's values via mergeFrom.
        builder.mergeFrom(this);
        return builder;
    }

    public EffectSettings3() {
        this.unknownFields = UnknownFieldBytes.EMPTY;
    }

    /**
     * Parses a message from the input. Fields are reset to their defaults first, and any
     * unrecognised tag is handed to parseUnknownField, which records it in a local buffer that
     * later becomes unknownFields.
     */
    public EffectSettings3(MessageInput codedInputStream, ScopedCache extensionRegistryLite) throws DecodeException {
        this.width = 0;
        this.height = 0;
        DynamicRangeProfileMap defaultCurve = DynamicRangeProfileMap.DEFAULT_INSTANCE;
        this.primaryCurve = defaultCurve;
        this.flag = 0;
        this.secondaryCurve = defaultCurve;
        this.level = 0;
        this.items = Collections.EMPTY_LIST;
        this.mode = KernelKind.DEFAULT_INSTANCE;
        // Unknown fields are collected into this buffer through newInstance and copied into
        // unknownFields once parsing stops, whether it ends normally or by exception.
        ByteOutputBuffer newOutput = new ByteOutputBuffer();
        CodedOutput newInstance = CodedOutput.newInstance(newOutput, 1);
        // Local mutability bits; only 64 is used, and it marks that items has been replaced by a
        // fresh ArrayList the parser may add to.
        int i = 0;
        boolean z = false;
        while (!z) {
            try {
                try {
                    int tag = codedInputStream.readTag();
                    // Tag 0 or an unknown field that cannot be kept ends parsing
                    if (tag != 0) {
                        // Tags combine field number and wire type as number * 8 + type: 8 and 16
                        // are varint fields 1 and 2, 26 and 34 are length-delimited fields 3 and
                        // 4, and so on up to 66 for field 8.
                        if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.width = codedInputStream.readInt();
                        } else if (tag == 16) {
                            this.bitField0_ |= 2;
                            this.height = codedInputStream.readInt();
                        } else {
                            PatchBuilder patchBuilder = null;
                            MessageBuilder4 modeBuilder = null;
                            if (tag == 26) {
                                // If primaryCurve was already seen, the new occurrence is merged
                                // into the old one rather than replacing it, so two field-3
                                // entries combine their values into one message.
                                if ((this.bitField0_ & 4) == 4) {
                                    DynamicRangeProfileMap dynamicRangeProfileMap = this.primaryCurve;
                                    patchBuilder = DynamicRangeProfileMap.newBuilder(dynamicRangeProfileMap);
                                }
                                DynamicRangeProfileMap dynamicRangeProfileMap2 = (DynamicRangeProfileMap) codedInputStream.readMessage(DynamicRangeProfileMap.PARSER, extensionRegistryLite);
                                this.primaryCurve = dynamicRangeProfileMap2;
                                if (patchBuilder != null) {
                                    patchBuilder.mergeFrom(dynamicRangeProfileMap2);
                                    this.primaryCurve = patchBuilder.buildPartial();
                                }
                                this.bitField0_ |= 4;
                            } else if (tag == 34) {
                                // Same merge rule as field 3, tracked by bit 16.
                                if ((this.bitField0_ & 16) == 16) {
                                    DynamicRangeProfileMap dynamicRangeProfileMap3 = this.secondaryCurve;
                                    patchBuilder = DynamicRangeProfileMap.newBuilder(dynamicRangeProfileMap3);
                                }
                                DynamicRangeProfileMap dynamicRangeProfileMap4 = (DynamicRangeProfileMap) codedInputStream.readMessage(DynamicRangeProfileMap.PARSER, extensionRegistryLite);
                                this.secondaryCurve = dynamicRangeProfileMap4;
                                if (patchBuilder != null) {
                                    patchBuilder.mergeFrom(dynamicRangeProfileMap4);
                                    this.secondaryCurve = patchBuilder.buildPartial();
                                }
                                this.bitField0_ |= 16;
                            } else if (tag == 40) {
                                this.bitField0_ |= 8;
                                this.flag = codedInputStream.readInt();
                            } else if (tag == 48) {
                                this.bitField0_ |= 32;
                                this.level = codedInputStream.readInt();
                            } else if (tag == 58) {
                                // The first element replaces the shared empty list with a new
                                // ArrayList; later elements append, so repeated entries accumulate
                                // in order.
                                if ((i & 64) != 64) {
                                    this.items = new ArrayList();
                                    i |= 64;
                                }
                                this.items.add(codedInputStream.readMessage(NestedRecordMessage.PARSER, extensionRegistryLite));
                            } else if (tag == 66) {
                                // Repeated occurrences of field 8 are merged the same way, using a
                                // builder seeded from the existing mode.
                                if ((this.bitField0_ & 64) == 64) {
                                    KernelKind kernelKind = this.mode;
                                    modeBuilder = MessageBuilder4.newBuilder();
                                    modeBuilder.mergeFrom(kernelKind);
                                }
                                KernelKind kernelKind2 = (KernelKind) codedInputStream.readMessage(KernelKind.PARSER, extensionRegistryLite);
                                this.mode = kernelKind2;
                                if (modeBuilder != null) {
                                    modeBuilder.mergeFrom(kernelKind2);
                                    this.mode = modeBuilder.buildPartial();
                                }
                                this.bitField0_ |= 64;
                            } else if (!parseUnknownField(codedInputStream, newInstance, extensionRegistryLite, tag)) {
                                z = true;
                            }
                        }
                    } else {
                        z = true;
                    }
                } catch (Throwable th) {
                    // On any failure the partial message is still finished: items is made
                    // unmodifiable, unknown fields are captured and extensions are made immutable,
                    // then the error is rethrown.
                    if ((i & 64) == 64) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    try {
                        newInstance.flush();
                    } catch (IOException e) {
                    } finally {
                        this.unknownFields = newOutput.toBytes();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            } catch (DecodeException e2) {
                // The partly built message is attached so callers can inspect what was read before
                // the error.
                e2.unfinishedMessage = this;
                throw e2;
            } catch (IOException e3) {
                // Plain I/O errors are wrapped in DecodeException with the same message and the
                // partial message attached.
                DecodeException invalidProtocolBufferException = new DecodeException(e3.getMessage());
                invalidProtocolBufferException.unfinishedMessage = this;
                throw invalidProtocolBufferException;
            }
        }
        // Only a list created during parsing is wrapped; when no items were read the shared empty
        // list stays as is.
        if ((i & 64) == 64) {
            this.items = Collections.unmodifiableList(this.items);
        }
        try {
            newInstance.flush();
        } catch (IOException e) {
        } finally {
            this.unknownFields = newOutput.toBytes();
        }
        makeExtensionsImmutable();
    }
}
