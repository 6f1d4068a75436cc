/*
 * Immutable message in protocol-buffer wire format: an int32 field 1 that defaults to 6, repeated
 * message fields 2, 3 and 32, a repeated int32 field 31, extensions and unknown fields. The stream
 * constructor parses tag by tag into fresh lists, then freezes them and the unknown-field set
 * before makeImmutable, on success and on failure alike. writeTo, getSerializedSize and
 * isInitialized walk the same lists, and the last two cache their results, which holds only
 * because the message no longer changes after construction. Builders come from LayerBuilder, and
 * the shared DEFAULT_INSTANCE has every list empty and field 1 unset.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IndexKey extends ExtendableMessage {
    public static final IndexKey DEFAULT_INSTANCE;
    public static final ParserFactory parserFactory = new ParserFactory((byte) 10);
    public List bloomSettings;
    /**
     * Bit 1 is set only when field 1 was read, so writeTo and getSerializedSize emit primaryValue
     * only when it was present on the wire.
     */
    public int bitField0;
    public List effectList;
    public List intValues;
    public List nestedRecords;
    public int primaryValue;
    /**
     * Tri-state cache for isInitialized: -1 means not yet checked, 0 means false, 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs, then holds the full encoded length.
     */
    public int memoizedSize = -1;
    public final UnknownFieldSet unknownFields;

    static {
        // DEFAULT_INSTANCE has primaryValue 6 but bitField0 0, so serializing it writes no field
        // 1.
        IndexKey indexKey = new IndexKey();
        DEFAULT_INSTANCE = indexKey;
        indexKey.primaryValue = 6;
        List list = Collections.EMPTY_LIST;
        indexKey.effectList = list;
        indexKey.intValues = list;
        indexKey.bloomSettings = list;
        indexKey.nestedRecords = list;
    }

    public IndexKey(ProtoReader protoReader, ScopedCache scopedCache) {
        try {
            // Starts from the same defaults as DEFAULT_INSTANCE, so absent fields read as 6 and as
            // empty lists.
            this.primaryValue = 6;
            List list = Collections.EMPTY_LIST;
            this.effectList = list;
            this.intValues = list;
            this.bloomSettings = list;
            this.nestedRecords = list;
            UnknownFieldSetBuilder unknownFieldSetBuilder = new UnknownFieldSetBuilder();
            // Unrecognised fields are copied into this buffer and become unknownFields when
            // parsing ends.
            CodedOutput unknownFieldsOutput = CodedOutput.newInstance(unknownFieldSetBuilder, 1);
            int done = 0;
            // Bits 2, 4, 8 and 16 record that effectList, intValues, bloomSettings and
            // nestedRecords were swapped for a fresh ArrayList, since nothing can be added to the
            // shared empty list; only swapped lists get wrapped at the end.
            int i = 0;
            while (done == 0) {
                try {
                    try {
                        int tag = protoReader.readTag();
                        // Tag 0 ends the input; otherwise the tag is field number times 8 plus
                        // wire type: 8 is field 1 varint, 18 and 26 are fields 2 and 3
                        // length-delimited, 248 = 31*8 and 250 = 31*8+2 are field 31 unpacked and
                        // packed, and 258 = 32*8+2 is field 32.
                        if (tag == 0) {
                            done = 1;
                        } else if (tag != 8) {
                            if (tag == 18) {
                                if ((i & 2) != 2) {
                                    this.effectList = new ArrayList();
                                    i |= 2;
                                }
                                this.effectList.add(protoReader.readMessage(EffectSettings3.PARSER, scopedCache));
                            } else if (tag == 26) {
                                if ((i & 16) != 16) {
                                    this.nestedRecords = new ArrayList();
                                    i |= 16;
                                }
                                this.nestedRecords.add(protoReader.readMessage(NestedRecordMessage.PARSER, scopedCache));
                            } else if (tag == 248) {
                                if ((i & 4) != 4) {
                                    this.intValues = new ArrayList();
                                    i |= 4;
                                }
                                this.intValues.add(Integer.valueOf(protoReader.readInt32()));
                            } else if (tag == 250) {
                                // packed form of field 31
                                int oldLimit = protoReader.pushLimit(protoReader.readInt32());
                                // pushLimit keeps readInt32 within the payload and popLimit
                                // restores the outer limit; the list is created only for a
                                // non-empty payload, so a zero-length packed field leaves the
                                // shared empty list.
                                if ((i & 4) != 4 && protoReader.bytesUntilLimit() > 0) {
                                    this.intValues = new ArrayList();
                                    i |= 4;
                                }
                                while (protoReader.bytesUntilLimit() > 0) {
                                    this.intValues.add(Integer.valueOf(protoReader.readInt32()));
                                }
                                protoReader.popLimit(oldLimit);
                            } else if (tag == 258) {
                                if ((i & 8) != 8) {
                                    this.bloomSettings = new ArrayList();
                                    i |= 8;
                                }
                                this.bloomSettings.add(protoReader.readMessage(BloomSettings.PARSER, scopedCache));
                            } else if (!parseUnknownField(protoReader, unknownFieldsOutput, scopedCache, tag)) {
                                done = 1;
                            }
                        } else {
                            this.bitField0 |= 1;
                            this.primaryValue = protoReader.readInt32();
                        }
                    } catch (ParseException e) {
                        // The partly built message travels with the exception, and the cleanup
                        // below still runs before it propagates.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        // I/O failures are turned into a ParseException with the same message and
                        // the partial message attached.
                        ParseException parseException = new ParseException(e2.getMessage());
                        parseException.unfinishedMessage = this;
                        throw parseException;
                    }
                } catch (Throwable th) {
                    // The failure path freezes whatever lists were filled, so the partial message
                    // on the exception is as read-only as a finished one.
                    if ((i & 2) == 2) {
                        this.effectList = Collections.unmodifiableList(this.effectList);
                    }
                    if ((i & 16) == 16) {
                        this.nestedRecords = Collections.unmodifiableList(this.nestedRecords);
                    }
                    if ((i & 4) == 4) {
                        this.intValues = Collections.unmodifiableList(this.intValues);
                    }
                    if ((i & 8) == 8) {
                        this.bloomSettings = Collections.unmodifiableList(this.bloomSettings);
                    }
                    try {
                        unknownFieldsOutput.flush();
                    } catch (IOException unused) {
                    } finally {
                        // unknownFields is final, so it is assigned in finally even when flush
                        // throws.
                        this.unknownFields = unknownFieldSetBuilder.build();
                    }
                    makeImmutable();
                    throw th;
                }
            }
            // Same freezing as the failure path, now for a completed parse.
            if ((i & 2) == 2) {
                this.effectList = Collections.unmodifiableList(this.effectList);
            }
            if ((i & 16) == 16) {
                this.nestedRecords = Collections.unmodifiableList(this.nestedRecords);
            }
            if ((i & 4) == 4) {
                this.intValues = Collections.unmodifiableList(this.intValues);
            }
            if ((i & 8) == 8) {
                this.bloomSettings = Collections.unmodifiableList(this.bloomSettings);
            }
            try {
                unknownFieldsOutput.flush();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = unknownFieldSetBuilder.build();
            }
            makeImmutable();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) {
        // Fills memoizedSize before anything is written; the returned value is not used here.
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        // Fields are written in number order 1, 2, 3, 31, 32, then extensions, then unknown
        // fields.
        if ((this.bitField0 & 1) == 1) {
            codedOutput.writeInt32(1, this.primaryValue);
        }
        for (int i = 0; i < this.effectList.size(); i++) {
            codedOutput.writeMessage(2, (ImageVectorWriter) this.effectList.get(i));
        }
        for (int i2 = 0; i2 < this.nestedRecords.size(); i2++) {
            codedOutput.writeMessage(3, (ImageVectorWriter) this.nestedRecords.get(i2));
        }
        // Field 31 is always written unpacked, one tag per value, even when it was read in packed
        // form.
        for (int i3 = 0; i3 < this.intValues.size(); i3++) {
            codedOutput.writeInt32(31, ((Integer) this.intValues.get(i3)).intValue());
        }
        for (int i4 = 0; i4 < this.bloomSettings.size(); i4++) {
            codedOutput.writeMessage(32, (ImageVectorWriter) this.bloomSettings.get(i4));
        }
        // Writes the stored extensions up to field number 19000 after the regular fields.
        extensionWriter.writeUntil(19000, codedOutput);
        codedOutput.writeUnknownFields(this.unknownFields);
    }

    @Override
    public final ImageVectorWriter getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int i;
        // A cached value is returned as is; -1 means the size has not been computed yet.
        int i2 = this.memoizedSize;
        if (i2 != -1) {
            return i2;
        }
        if ((this.bitField0 & 1) == 1) {
            i = CodedOutput.computeInt32Size(1, this.primaryValue) + 0;
        } else {
            i = 0;
        }
        for (int i3 = 0; i3 < this.effectList.size(); i3++) {
            i += CodedOutput.computeMessageSize(2, (ImageVectorWriter) this.effectList.get(i3));
        }
        for (int i4 = 0; i4 < this.nestedRecords.size(); i4++) {
            i += CodedOutput.computeMessageSize(3, (ImageVectorWriter) this.nestedRecords.get(i4));
        }
        int i5 = 0;
        for (int i6 = 0; i6 < this.intValues.size(); i6++) {
            i5 += CodedOutput.computeInt32SizeNoTag(((Integer) this.intValues.get(i6)).intValue());
        }
        // Tag 248 takes two varint bytes, so each field-31 value adds 2 to its own size: values
        // [5, 300] give 1 + 2 + 2*2 = 7 bytes.
        int size = (this.intValues.size() * 2) + i + i5;
        for (int i7 = 0; i7 < this.bloomSettings.size(); i7++) {
            size += CodedOutput.computeMessageSize(32, (ImageVectorWriter) this.bloomSettings.get(i7));
        }
        int sizeWithExtensions = extensionsSerializedSize() + size;
        // Extension and unknown-field bytes are included before caching.
        this.memoizedSize = sizeWithExtensions + this.unknownFields.size();
        return this.memoizedSize;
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
        // Only nested messages and extensions are checked, in the order effects, bloom, nested
        // records, extensions; the first failure caches false, and fields 1 and 31 carry no
        // requirement here.
        for (int i = 0; i < this.effectList.size(); i++) {
            if (!((EffectSettings3) this.effectList.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i2 = 0; i2 < this.bloomSettings.size(); i2++) {
            if (!((BloomSettings) this.bloomSettings.get(i2)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i3 = 0; i3 < this.nestedRecords.size(); i3++) {
            if (!((NestedRecordMessage) this.nestedRecords.get(i3)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final ImageVectorWriter.Builder newBuilderForType() {
        return LayerBuilder.builder();
    }

    @Override
    public final ImageVectorWriter.Builder toBuilder() {
        // Returns a new builder already holding a copy of this message's contents via mergeFrom.
        LayerBuilder builder = LayerBuilder.builder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Leaves primaryValue and the lists for the caller to set, as the static block does for
     * DEFAULT_INSTANCE; unknownFields starts as the empty set.
     */
    public IndexKey() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public IndexKey(LayerBuilder layerBuilder) {
        super(layerBuilder);
        // The unknown fields are taken over from the builder.
        this.unknownFields = layerBuilder.unknownFields;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
