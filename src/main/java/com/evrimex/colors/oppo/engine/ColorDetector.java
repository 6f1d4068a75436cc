/*
 * Holds one message of a protocol-buffers style wire format. The parsing constructor reads it tag
 * by tag from a CodedInput, writeTo emits it back, and getSerializedSize predicts the byte count.
 * One int, bitField0, records which singular fields were seen, and writeTo, getSerializedSize and
 * isInitialized all consult it, while repeated fields are handled whenever their lists are
 * non-empty. getSerializedSize must run before field 13 is written, because it stores that field's
 * payload length in packedValuesMemoizedSize, which writeTo uses as the length prefix. The size
 * and the initialization result are cached once computed, so an instance is treated as fixed after
 * construction.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Extends ExtendableMessage, so besides the declared fields it carries extensions, which are
 * counted in getSerializedSize, written by writeTo and checked by isInitialized.
 */
public final class ColorDetector extends ExtendableMessage {
    public static final ParserFactory PARSER = new ParserFactory((byte) 18);
    /**
     * Built with the no-argument constructor, so its fields are only filled once the static block
     * at the end runs initFields on it; getDefaultInstanceForType returns it.
     */
    public static final ColorDetector DEFAULT_INSTANCE = new ColorDetector();
    // Memoized byte size of the packed field 13 payload
    public int packedValuesMemoizedSize = -1;
    /**
     * Three states: -1 not yet checked, 0 a check failed, 1 every check passed; isInitialized
     * fills it on its first call and afterwards returns it unchanged.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize runs; after that the cached total is returned as is, so any later
     * field change would not be reflected in it.
     */
    public int memoizedSerializedSize = -1;
    /**
     * Holds the fields whose tags the parsing constructor did not match; writeTo appends them last
     * and getSerializedSize adds their size.
     */
    public final UnknownFieldSet unknownFields;
    public ChannelListMessage secondChannelList;
    /**
     * Presence bits for singular fields, not in field order: 1 eleventhValue, 2 firstValue, 4
     * secondValue, 8 filterKind, 16 ninthValue, 0x20 secondFilterKind, 64 tenthValue, 0x80
     * partialMessage, 256 seventhValue, 512 eighthValue, 0x400 firstChannelList, 0x800
     * secondChannelList.
     */
    public int bitField0;
    public ChannelListMessage firstChannelList;
    public List sixthRecords;
    public List fifthRecords;
    public List fourthRecords;
    public List bloomSettings;
    public List repeatedValues;
    public List partialMessages;
    public List thirdRecords;
    public List secondRecords;
    public List firstRecords;
    public List packedValues;
    public List filterKinds;
    public int eleventhValue;
    public int tenthValue;
    public int ninthValue;
    public int eighthValue;
    public int seventhValue;
    public PartialMessage partialMessage;
    public ColorFilterKind secondFilterKind;
    public List filterOptions;
    public ColorFilterKind filterKind;
    public int secondValue;
    public int firstValue;

    /**
     * Parses one message until the tag is 0 or parseUnknownField returns false; on failure the
     * exception carries this partly filled object.
     */
    public ColorDetector(CodedInput input, ScopedCache extensionRegistry) {
        // Runs first so that any field missing from the input keeps its default and every list
        // starts as an empty list rather than null.
        initFields();
        // Local bits, separate from bitField0, recording which repeated lists this parse has
        // already replaced with a fresh ArrayList; the finally block uses them to wrap just those
        // lists.
        int mutable_bitField0 = 0;
        UnknownFieldSetBuilder unknownFields = UnknownFieldSet.newBuilder();
        // Unrecognised fields are copied through this output into the unknownFields builder, which
        // is built in the finally block.
        CodedOutput output = CodedOutput.newInstance(unknownFields, 1);
        try {
            boolean done = false;
            while (!done) {
                // Each tag combines field number and wire type as number << 3 | type; for example
                // 26 is field 3 (3 << 3 = 24) with type 2, a length-delimited message.
                final int tag = input.readTag();
                switch (tag) {
                    // Tag 0 marks the end of the input, so the loop stops.
                    case 0:
                        done = true;
                        continue;
                    // Tag 8 is field 1 as a varint; scalar fields simply overwrite any earlier
                    // value and set their presence bit.
                    case 8:
                        bitField0 |= 2;
                        firstValue = input.readInt32();
                        continue;
                    case 16:
                        bitField0 |= 4;
                        secondValue = input.readInt32();
                        continue;
                    // If field 3 was already seen, the earlier value seeds a builder and the newly
                    // read message is merged into it, so repeated occurrences combine rather than
                    // replace each other.
                    case 26: {
                        FilterBuilder subBuilder = null;
                        if ((bitField0 & 8) == 8) {
                            subBuilder = ColorFilterKind.newBuilder(filterKind);
                        }
                        filterKind = (ColorFilterKind) input.readMessage(ColorFilterKind.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(filterKind);
                            filterKind = subBuilder.buildPartial();
                        }
                        bitField0 |= 8;
                        continue;
                    }
                    case 34: {
                        // The first element swaps the shared empty list from initFields for a
                        // mutable ArrayList; later elements reuse it.
                        if ((mutable_bitField0 & 0x20) != 0x20) {
                            filterOptions = new ArrayList<>();
                            mutable_bitField0 |= 0x20;
                        }
                        filterOptions.add(input.readMessage(FilterOptions.PARSER, extensionRegistry));
                        continue;
                    }
                    case 42: {
                        FilterBuilder subBuilder = null;
                        if ((bitField0 & 0x20) == 0x20) {
                            subBuilder = ColorFilterKind.newBuilder(secondFilterKind);
                        }
                        secondFilterKind = (ColorFilterKind) input.readMessage(ColorFilterKind.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(secondFilterKind);
                            secondFilterKind = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x20;
                        continue;
                    }
                    // Same merge rule as field 3, but the builder is created empty and the earlier
                    // partialMessage is merged in before the new one is read.
                    case 50: {
                        StyleBuilder subBuilder = null;
                        if ((bitField0 & 0x80) == 0x80) {
                            subBuilder = StyleBuilder.create();
                            subBuilder.mergeFrom(partialMessage);
                        }
                        partialMessage = (PartialMessage) input.readMessage(PartialMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(partialMessage);
                            partialMessage = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x80;
                        continue;
                    }
                    case 56:
                        bitField0 |= 256;
                        seventhValue = input.readInt32();
                        continue;
                    case 64:
                        bitField0 |= 512;
                        eighthValue = input.readInt32();
                        continue;
                    // Fields 9, 10 and 11 use bits 16, 64 and 1, so the bit does not follow the
                    // field number; writeTo and isInitialized rely on this same mapping.
                    case 72:
                        bitField0 |= 16;
                        ninthValue = input.readInt32();
                        continue;
                    case 80:
                        bitField0 |= 64;
                        tenthValue = input.readInt32();
                        continue;
                    case 88:
                        bitField0 |= 1;
                        eleventhValue = input.readInt32();
                        continue;
                    case 98: {
                        if ((mutable_bitField0 & 0x100) != 256) {
                            filterKinds = new ArrayList<>();
                            mutable_bitField0 |= 0x100;
                        }
                        filterKinds.add(input.readMessage(ColorFilterKind.PARSER, extensionRegistry));
                        continue;
                    }
                    // Tag 104 is field 13 sent one varint at a time; tag 106 below is the same
                    // field in packed form, and both append to packedValues.
                    case 104: {
                        if ((mutable_bitField0 & 0x200) != 512) {
                            packedValues = new ArrayList<>();
                            mutable_bitField0 |= 0x200;
                        }
                        packedValues.add(Integer.valueOf(input.readInt32()));
                        continue;
                    }
                    // Packed form: a length is read, pushLimit confines reading to that many
                    // bytes, and values are read until none remain; the list is created only when
                    // the payload is not empty.
                    case 106: {
                        int length = input.pushLimit(input.readInt32());
                        if ((mutable_bitField0 & 0x200) != 512 && input.getBytesUntilLimit() > 0) {
                            packedValues = new ArrayList<>();
                            mutable_bitField0 |= 0x200;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            packedValues.add(Integer.valueOf(input.readInt32()));
                        }
                        // Restores the enclosing limit; without it the bytes after the packed
                        // block would be unreachable.
                        input.popLimit(length);
                        continue;
                    }
                    case 114: {
                        if ((mutable_bitField0 & 0x10000) != 65536) {
                            firstRecords = new ArrayList<>();
                            mutable_bitField0 |= 0x10000;
                        }
                        firstRecords.add(input.readMessage(NestedRecordMessage.PARSER, extensionRegistry));
                        continue;
                    }
                    case 122: {
                        if ((mutable_bitField0 & 0x20000) != 131072) {
                            secondRecords = new ArrayList<>();
                            mutable_bitField0 |= 0x20000;
                        }
                        secondRecords.add(input.readMessage(NestedRecordMessage.PARSER, extensionRegistry));
                        continue;
                    }
                    // Field 16 is the first here whose tag, 130, needs two varint bytes, since it
                    // is 128 or more.
                    case 130: {
                        if ((mutable_bitField0 & 0x40000) != 262144) {
                            thirdRecords = new ArrayList<>();
                            mutable_bitField0 |= 0x40000;
                        }
                        thirdRecords.add(input.readMessage(NestedRecordMessage.PARSER, extensionRegistry));
                        continue;
                    }
                    case 138: {
                        if ((mutable_bitField0 & 0x400) != 1024) {
                            partialMessages = new ArrayList<>();
                            mutable_bitField0 |= 0x400;
                        }
                        partialMessages.add(input.readMessage(PartialMessage.PARSER, extensionRegistry));
                        continue;
                    }
                    // Tag 248 is field 31 as a single varint; tag 250 below is its packed form,
                    // handled like field 13.
                    case 248: {
                        if ((mutable_bitField0 & 0x4000) != 16384) {
                            repeatedValues = new ArrayList<>();
                            mutable_bitField0 |= 0x4000;
                        }
                        repeatedValues.add(Integer.valueOf(input.readInt32()));
                        continue;
                    }
                    case 250: {
                        int length = input.pushLimit(input.readInt32());
                        if ((mutable_bitField0 & 0x4000) != 16384 && input.getBytesUntilLimit() > 0) {
                            repeatedValues = new ArrayList<>();
                            mutable_bitField0 |= 0x4000;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            repeatedValues.add(Integer.valueOf(input.readInt32()));
                        }
                        input.popLimit(length);
                        continue;
                    }
                    case 258: {
                        if ((mutable_bitField0 & 0x8000) != 32768) {
                            bloomSettings = new ArrayList<>();
                            mutable_bitField0 |= 0x8000;
                        }
                        bloomSettings.add(input.readMessage(BloomSettings.PARSER, extensionRegistry));
                        continue;
                    }
                    case 266: {
                        if ((mutable_bitField0 & 0x80000) != 524288) {
                            fourthRecords = new ArrayList<>();
                            mutable_bitField0 |= 0x80000;
                        }
                        fourthRecords.add(input.readMessage(NestedRecordMessage.PARSER, extensionRegistry));
                        continue;
                    }
                    case 274: {
                        if ((mutable_bitField0 & 0x100000) != 1048576) {
                            fifthRecords = new ArrayList<>();
                            mutable_bitField0 |= 0x100000;
                        }
                        fifthRecords.add(input.readMessage(NestedRecordMessage.PARSER, extensionRegistry));
                        continue;
                    }
                    case 282: {
                        if ((mutable_bitField0 & 0x200000) != 2097152) {
                            sixthRecords = new ArrayList<>();
                            mutable_bitField0 |= 0x200000;
                        }
                        sixthRecords.add(input.readMessage(NestedRecordMessage.PARSER, extensionRegistry));
                        continue;
                    }
                    // Tag 322 is field 40 (40 << 3 = 320) with type 2; it merges with an earlier
                    // occurrence like the other singular messages.
                    case 322: {
                        ChannelListBuilder subBuilder = null;
                        if ((bitField0 & 0x400) == 0x400) {
                            subBuilder = ChannelListMessage.newBuilder(firstChannelList);
                        }
                        firstChannelList = (ChannelListMessage) input.readMessage(ChannelListMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(firstChannelList);
                            firstChannelList = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x400;
                        continue;
                    }
                    case 330: {
                        ChannelListBuilder subBuilder = null;
                        if ((bitField0 & 0x800) == 0x800) {
                            subBuilder = ChannelListMessage.newBuilder(secondChannelList);
                        }
                        secondChannelList = (ChannelListMessage) input.readMessage(ChannelListMessage.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(secondChannelList);
                            secondChannelList = subBuilder.buildPartial();
                        }
                        bitField0 |= 0x800;
                        continue;
                    }
                    // Any other tag goes to parseUnknownField, which records it through output; a
                    // false result ends parsing just like tag 0.
                    default: {
                        if (!parseUnknownField(input, output, extensionRegistry, tag)) {
                            done = true;
                        }
                        continue;
                    }
                }
            }
        } catch (final ParseException e) {
            // Attaches the partly filled message so a caller can see what was read before the
            // failure.
            e.unfinishedMessage = this;
            throw e;
        } catch (final IOException e) {
            // Any other I/O failure is wrapped in a ParseException carrying the same partial
            // message.
            final ParseException parseException = new ParseException(e.getMessage());
            parseException.unfinishedMessage = this;
            throw parseException;
        } finally {
            // Runs whether parsing succeeded or not; only the lists this parse created are
            // wrapped, since the untouched ones are still the empty lists from initFields.
            if ((mutable_bitField0 & 0x20) == 0x20) {
                filterOptions = Collections.unmodifiableList(filterOptions);
            }
            if ((mutable_bitField0 & 0x100) == 0x100) {
                filterKinds = Collections.unmodifiableList(filterKinds);
            }
            if ((mutable_bitField0 & 0x200) == 0x200) {
                packedValues = Collections.unmodifiableList(packedValues);
            }
            if ((mutable_bitField0 & 0x10000) == 0x10000) {
                firstRecords = Collections.unmodifiableList(firstRecords);
            }
            if ((mutable_bitField0 & 0x20000) == 0x20000) {
                secondRecords = Collections.unmodifiableList(secondRecords);
            }
            if ((mutable_bitField0 & 0x40000) == 0x40000) {
                thirdRecords = Collections.unmodifiableList(thirdRecords);
            }
            if ((mutable_bitField0 & 0x400) == 0x400) {
                partialMessages = Collections.unmodifiableList(partialMessages);
            }
            if ((mutable_bitField0 & 0x4000) == 0x4000) {
                repeatedValues = Collections.unmodifiableList(repeatedValues);
            }
            if ((mutable_bitField0 & 0x8000) == 0x8000) {
                bloomSettings = Collections.unmodifiableList(bloomSettings);
            }
            if ((mutable_bitField0 & 0x80000) == 0x80000) {
                fourthRecords = Collections.unmodifiableList(fourthRecords);
            }
            if ((mutable_bitField0 & 0x100000) == 0x100000) {
                fifthRecords = Collections.unmodifiableList(fifthRecords);
            }
            if ((mutable_bitField0 & 0x200000) == 0x200000) {
                sixthRecords = Collections.unmodifiableList(sixthRecords);
            }
            // Flushes buffered unknown-field bytes into the builder before it is built; the inner
            // finally makes sure unknownFields is assigned even if the flush throws.
            try {
                output.flush();
            } catch (final IOException e) {
                // A failed flush is ignored; the unknown fields are still built.
            } finally {
                this.unknownFields = unknownFields.build();
            }
            // Called last, once every field and unknownFields has been set.
            makeImmutable();
        }
    }

    /**
     * Leaves fields at Java defaults, lists null and no presence bits, until initFields runs; used
     * for DEFAULT_INSTANCE, which the static block fills.
     */
    public ColorDetector() {
        unknownFields = UnknownFieldSet.DEFAULT_INSTANCE;
    }

    /**
     * Only unknownFields is assigned here, taken from the builder; the rest is passed to the
     * superclass constructor.
     */
    public ColorDetector(MaskBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public void writeTo(final CodedOutput output) throws IOException {
        // Called for its side effect: it sets packedValuesMemoizedSize, which the field 13 length
        // prefix below needs.
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        // Fields are written in ascending field number, singular ones only when their presence bit
        // is set.
        if ((bitField0 & 2) == 2) {
            output.writeInt32(1, firstValue);
        }
        if ((bitField0 & 4) == 4) {
            output.writeInt32(2, secondValue);
        }
        if ((bitField0 & 8) == 8) {
            output.writeMessage(3, filterKind);
        }
        // Repeated fields have no presence bit; each element becomes its own tagged entry, and an
        // empty list writes nothing.
        for (int i = 0; i < filterOptions.size(); i++) {
            output.writeMessage(4, (ProtoMessage) filterOptions.get(i));
        }
        if ((bitField0 & 0x20) == 0x20) {
            output.writeMessage(5, secondFilterKind);
        }
        if ((bitField0 & 0x80) == 0x80) {
            output.writeMessage(6, partialMessage);
        }
        if ((bitField0 & 256) == 256) {
            output.writeInt32(7, seventhValue);
        }
        if ((bitField0 & 512) == 512) {
            output.writeInt32(8, eighthValue);
        }
        if ((bitField0 & 16) == 16) {
            output.writeInt32(9, ninthValue);
        }
        if ((bitField0 & 64) == 64) {
            output.writeInt32(10, tenthValue);
        }
        if ((bitField0 & 1) == 1) {
            output.writeInt32(11, eleventhValue);
        }
        for (int i = 0; i < filterKinds.size(); i++) {
            output.writeMessage(12, (ProtoMessage) filterKinds.get(i));
        }
        // Field 13 is always written packed: tag 106, the payload length, then the raw varints;
        // for [1, 300] that is 106, 3, then 1 byte and 2 bytes of values.
        if (packedValues.size() > 0) {
            output.writeUInt32NoTag(106);
            output.writeUInt32NoTag(this.packedValuesMemoizedSize);
        }
        for (int i = 0; i < packedValues.size(); i++) {
            output.writeInt32NoTag((Integer) packedValues.get(i));
        }
        for (int i = 0; i < firstRecords.size(); i++) {
            output.writeMessage(14, (ProtoMessage) firstRecords.get(i));
        }
        for (int i = 0; i < secondRecords.size(); i++) {
            output.writeMessage(15, (ProtoMessage) secondRecords.get(i));
        }
        for (int i = 0; i < thirdRecords.size(); i++) {
            output.writeMessage(16, (ProtoMessage) thirdRecords.get(i));
        }
        for (int i = 0; i < partialMessages.size(); i++) {
            output.writeMessage(17, (ProtoMessage) partialMessages.get(i));
        }
        // Field 31 is always written unpacked, each element with its own two-byte tag, even though
        // the parser also accepts the packed form.
        for (int i = 0; i < repeatedValues.size(); i++) {
            output.writeInt32(31, (Integer) repeatedValues.get(i));
        }
        for (int i = 0; i < bloomSettings.size(); i++) {
            output.writeMessage(32, (ProtoMessage) bloomSettings.get(i));
        }
        for (int i = 0; i < fourthRecords.size(); i++) {
            output.writeMessage(33, (ProtoMessage) fourthRecords.get(i));
        }
        for (int i = 0; i < fifthRecords.size(); i++) {
            output.writeMessage(34, (ProtoMessage) fifthRecords.get(i));
        }
        for (int i = 0; i < sixthRecords.size(); i++) {
            output.writeMessage(35, (ProtoMessage) sixthRecords.get(i));
        }
        if ((bitField0 & 0x400) == 0x400) {
            output.writeMessage(40, firstChannelList);
        }
        if ((bitField0 & 0x800) == 0x800) {
            output.writeMessage(41, secondChannelList);
        }
        // Extensions follow every declared field and unknown fields come last, matching the order
        // in which getSerializedSize adds them.
        extensionWriter.writeUntil(19000, output);
        output.writeUnknownFields(this.unknownFields);
    }

    /**
     * Sets every field to its default; firstValue and eleventhValue default to non-zero numbers,
     * so reading them when absent does not give 0.
     */
    public final void initFields() {
        eleventhValue = 518;
        firstValue = 2054;
        secondValue = 0;
        filterKind = ColorFilterKind.DEFAULT_INSTANCE;
        ninthValue = 0;
        filterOptions = Collections.emptyList();
        secondFilterKind = ColorFilterKind.DEFAULT_INSTANCE;
        tenthValue = 0;
        filterKinds = Collections.emptyList();
        packedValues = Collections.emptyList();
        partialMessages = Collections.emptyList();
        partialMessage = PartialMessage.DEFAULT_INSTANCE;
        seventhValue = 0;
        eighthValue = 0;
        repeatedValues = Collections.emptyList();
        bloomSettings = Collections.emptyList();
        firstRecords = Collections.emptyList();
        secondRecords = Collections.emptyList();
        thirdRecords = Collections.emptyList();
        fourthRecords = Collections.emptyList();
        fifthRecords = Collections.emptyList();
        sixthRecords = Collections.emptyList();
        // Both channel lists start out as the same shared default instance.
        secondChannelList = firstChannelList = ChannelListMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        // Returns the cached answer when one exists, so the checks below run at most once per
        // instance.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        // Field 2 must be present: without bit 4 the message is never initialized, whatever else
        // it holds.
        if ((bitField0 & 4) != 4) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Singular sub-messages are checked only when present, while repeated ones are checked
        // element by element; the first failure caches 0 and returns.
        if ((this.bitField0 & 8) == 8 && !filterKind.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < filterOptions.size(); i++) {
            if (!((FilterOptions) filterOptions.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if ((this.bitField0 & 0x20) == 0x20 && !secondFilterKind.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < filterKinds.size(); i++) {
            if (!((ColorFilterKind) filterKinds.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < partialMessages.size(); i++) {
            if (!((PartialMessage) partialMessages.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if ((this.bitField0 & 0x80) == 0x80 && !partialMessage.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < bloomSettings.size(); i++) {
            if (!((BloomSettings) bloomSettings.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < firstRecords.size(); i++) {
            if (!((NestedRecordMessage) firstRecords.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < secondRecords.size(); i++) {
            if (!((NestedRecordMessage) secondRecords.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < thirdRecords.size(); i++) {
            if (!((NestedRecordMessage) thirdRecords.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < fourthRecords.size(); i++) {
            if (!((NestedRecordMessage) fourthRecords.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < fifthRecords.size(); i++) {
            if (!((NestedRecordMessage) fifthRecords.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < sixthRecords.size(); i++) {
            if (!((NestedRecordMessage) sixthRecords.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if ((this.bitField0 & 0x400) == 0x400 && !firstChannelList.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((this.bitField0 & 0x800) == 0x800 && !secondChannelList.isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Extensions are checked last, after every declared field has passed.
        if (!extensionsAreInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        // Returns the cached total when set; otherwise sums the encoded size of each field in the
        // same order and under the same conditions as writeTo.
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if ((bitField0 & 2) == 2) {
            size += CodedOutput.computeInt32Size(1, firstValue);
        }
        if ((bitField0 & 4) == 4) {
            size += CodedOutput.computeInt32Size(2, secondValue);
        }
        if ((bitField0 & 8) == 8) {
            size += CodedOutput.computeMessageSize(3, filterKind);
        }
        for (int i = 0; i < filterOptions.size(); i++) {
            size += CodedOutput.computeMessageSize(4, (ProtoMessage) filterOptions.get(i));
        }
        if ((bitField0 & 0x20) == 0x20) {
            size += CodedOutput.computeMessageSize(5, secondFilterKind);
        }
        if ((bitField0 & 0x80) == 0x80) {
            size += CodedOutput.computeMessageSize(6, partialMessage);
        }
        if ((bitField0 & 256) == 256) {
            size += CodedOutput.computeInt32Size(7, seventhValue);
        }
        if ((bitField0 & 512) == 512) {
            size += CodedOutput.computeInt32Size(8, eighthValue);
        }
        if ((bitField0 & 16) == 16) {
            size += CodedOutput.computeInt32Size(9, ninthValue);
        }
        if ((bitField0 & 64) == 64) {
            size += CodedOutput.computeInt32Size(10, tenthValue);
        }
        if ((bitField0 & 1) == 1) {
            size += CodedOutput.computeInt32Size(11, eleventhValue);
        }
        for (int i = 0; i < filterKinds.size(); i++) {
            size += CodedOutput.computeMessageSize(12, (ProtoMessage) filterKinds.get(i));
        }
        {
            // Sums the varint sizes of field 13's values; when the list is not empty, one byte for
            // tag 106 and the varint size of the length are added. For [1, 300]: 1 + 2 = 3, plus 1
            // + 1, so 5 bytes.
            int dataSize = 0;
            for (int i = 0; i < packedValues.size(); i++) {
                dataSize += CodedOutput.computeInt32SizeNoTag((Integer) packedValues.get(i));
            }
            size += dataSize;
            if (!packedValues.isEmpty()) {
                size++;
                size += CodedOutput.computeInt32SizeNoTag(dataSize);
            }
            // Stored even when the list is empty, in which case it is 0 and writeTo writes no
            // prefix.
            packedValuesMemoizedSize = dataSize;
        }
        for (int i = 0; i < firstRecords.size(); i++) {
            size += CodedOutput.computeMessageSize(14, (ProtoMessage) firstRecords.get(i));
        }
        for (int i = 0; i < secondRecords.size(); i++) {
            size += CodedOutput.computeMessageSize(15, (ProtoMessage) secondRecords.get(i));
        }
        for (int i = 0; i < thirdRecords.size(); i++) {
            size += CodedOutput.computeMessageSize(16, (ProtoMessage) thirdRecords.get(i));
        }
        for (int i = 0; i < partialMessages.size(); i++) {
            size += CodedOutput.computeMessageSize(17, (ProtoMessage) partialMessages.get(i));
        }
        {
            // Field 31 is written unpacked, so each element costs its varint plus a two-byte tag,
            // since 248 needs two varint bytes; for [5, 200] that is 1 + 2 + 2 * 2 = 7 bytes.
            int dataSize = 0;
            for (int i = 0; i < repeatedValues.size(); i++) {
                dataSize += CodedOutput.computeInt32SizeNoTag((Integer) repeatedValues.get(i));
            }
            size += dataSize;
            size += repeatedValues.size() * 2;
        }
        for (int i = 0; i < bloomSettings.size(); i++) {
            size += CodedOutput.computeMessageSize(32, (ProtoMessage) bloomSettings.get(i));
        }
        for (int i = 0; i < fourthRecords.size(); i++) {
            size += CodedOutput.computeMessageSize(33, (ProtoMessage) fourthRecords.get(i));
        }
        for (int i = 0; i < fifthRecords.size(); i++) {
            size += CodedOutput.computeMessageSize(34, (ProtoMessage) fifthRecords.get(i));
        }
        for (int i = 0; i < sixthRecords.size(); i++) {
            size += CodedOutput.computeMessageSize(35, (ProtoMessage) sixthRecords.get(i));
        }
        if ((bitField0 & 0x400) == 0x400) {
            size += CodedOutput.computeMessageSize(40, firstChannelList);
        }
        if ((bitField0 & 0x800) == 0x800) {
            size += CodedOutput.computeMessageSize(41, secondChannelList);
        }
        // Extension and unknown-field sizes are added last, and the total is cached before it is
        // returned.
        size += extensionsSerializedSize();
        size += this.unknownFields.size();
        return memoizedSerializedSize = size;
    }

    @Override
    public final ProtoMessage.Builder newBuilderForType() {
        // Returns an empty builder, unlike toBuilder, which starts from this message's contents.
        return MaskBuilder.create();
    }

    @Override
    public final ProtoMessage.Builder toBuilder() {
        // The new builder is filled by merging this message into it.
        MaskBuilder builder = MaskBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    static {
        // Runs after the field initializers above, so DEFAULT_INSTANCE already exists and only
        // needs its defaults set.
        DEFAULT_INSTANCE.initFields();
    }
}
