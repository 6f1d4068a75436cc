/*
 * Holds a protocol-buffer-style message: single-valued ints and sub-messages, with bitField0
 * recording which of them were set, plus lists for the repeated fields. The stream constructor
 * decodes tagged input into these fields. When a sub-message occurs more than once, it merges the
 * occurrences; repeated values are collected into lists that are frozen when parsing ends.
 * getSerializedSize computes and caches the encoded length, and writeTo calls it first and then
 * emits the fields in ascending field-number order, followed by extensions and unknown fields.
 * isInitialized caches whether the factor field is present and every present nested message
 * reports itself complete.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProcessorKey extends ExtendableMessage {
    public static final ParserFactory PARSER = new ParserFactory((byte) 15);

    /**
     * Shared default instance, returned by getDefaultInstanceForType. Its field defaults come from
     * the static block below, not from its constructor.
     */
    public static final ProcessorKey DEFAULT_INSTANCE = new ProcessorKey();

    /**
     * Sets only the unknown-field set and does not call initFields, so the lists and sub-message
     * references stay null until initFields runs. writeTo, getSerializedSize and isInitialized all
     * walk the lists, so they need initFields to have run first.
     */
    public ProcessorKey() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    /**
     * Keeps the builder's unknown-field set. Like the no-argument constructor, it does not call
     * initFields itself.
     */
    public ProcessorKey(AttenuateBuilder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when
        // this block gives its fields their defaults.
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Sets the defaults used before any field is read: engine and estimator start at 6, the other
     * ints at 0, and sub-messages at their types' default instances. Every list points to one
     * shared immutable empty list.
     */
    public final void initFields() {
        this.engine = 6;
        this.estimator = 6;
        this.factor = 0;
        this.filter = FilterMessage.DEFAULT_INSTANCE;
        this.frame = 0;
        // The shared empty list rejects add, so the parser replaces it with a fresh ArrayList
        // before the first element of each repeated field.
        List list = Collections.EMPTY_LIST;
        this.filterOptions = list;
        this.holder = FilterMessage.DEFAULT_INSTANCE;
        this.index = 0;
        this.kernels = list;
        this.lookups = list;
        this.matrices = list;
        this.modifiers = list;
        this.node = NodeMessage.DEFAULT_INSTANCE;
        this.offsets = list;
        this.operator = ChannelListMessage.DEFAULT_INSTANCE;
        this.packets = list;
        this.patches = list;
        this.pipelines = list;
    }

    /**
     * Presence bits for single-valued fields: 1 engine, 2 estimator, 4 factor, 8 filter, 0x10
     * frame, 0x20 holder, 0x40 index, 0x80 node, 0x100 operator. writeTo and getSerializedSize
     * include a single field only when its bit is set.
     */
    public int bitField0;
    public int engine;
    public int estimator;
    public int factor;
    public FilterMessage filter;
    public int frame;
    public List filterOptions;
    public FilterMessage holder;
    public int index;
    public List kernels;
    public List lookups;
    public List matrices;
    public List modifiers;
    public NodeMessage node;
    public List offsets;
    public ChannelListMessage operator;
    public List packets;
    public List patches;
    public List pipelines;

    // Reads fields by tag until the end of input or an unparsable field.
    public ProcessorKey(CodedInput input, ScopedCache pool) {
        try {
            // Defaults must be in place before reading, because fields absent from the input keep
            // these values and the list cases test whether they still hold the shared empty list.
            initFields();
            UnknownFieldSetBuilder unknownBuilder = new UnknownFieldSetBuilder();
            // Unrecognized fields are written through this output into unknownBuilder, whose
            // result becomes unknownFields in the finally block.
            CodedOutput output = CodedOutput.newInstance(unknownBuilder, 1);
            boolean done = false;
            // Records which list fields this parse has already replaced with a fresh ArrayList.
            // The first occurrence of a field allocates its list, later ones append, and the
            // finally block freezes only the lists marked here.
            int mutable_bitField0_ = 0;
            try {
                while (!done) {
                    // A tag packs the field number and wire type as number << 3 | type. For
                    // example, 26 is field 3 with type 2 (length-delimited), 8 is field 1 with
                    // type 0 (varint), and 248 is field 31 with type 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            // A tag of 0 means the input has ended.
                            done = true;
                            break;
                        case 8:
                            bitField0 |= 2;
                            estimator = input.readInt32();
                            break;
                        case 16:
                            bitField0 |= 4;
                            factor = input.readInt32();
                            break;
                        case 26: {
                            PatchBuilder subBuilder = null;
                            // If field 3 was already read, the new occurrence is merged onto a
                            // builder of the earlier value. Fields set in the new one override the
                            // earlier values, and the rest of the earlier message is kept.
                            if ((bitField0 & 8) == 8) {
                                subBuilder = FilterMessage.newBuilder(filter);
                            }
                            filter = (FilterMessage) input.readMessage(FilterMessage.PARSER, pool);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(filter);
                                filter = subBuilder.buildPartial();
                            }
                            bitField0 |= 8;
                            break;
                        }
                        case 34:
                            // Only the first occurrence of field 4 allocates a list; later
                            // occurrences append to the same list.
                            if ((mutable_bitField0_ & 0x20) != 32) {
                                filterOptions = new ArrayList();
                                mutable_bitField0_ |= 0x20;
                            }
                            filterOptions.add(input.readMessage(FilterOptions.PARSER, pool));
                            break;
                        case 42: {
                            PatchBuilder subBuilder = null;
                            if ((bitField0 & 0x20) == 32) {
                                subBuilder = FilterMessage.newBuilder(holder);
                            }
                            // Field 5 follows the same merge rule as field 3, keyed on presence
                            // bit 0x20.
                            holder = (FilterMessage) input.readMessage(FilterMessage.PARSER, pool);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(holder);
                                holder = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x20;
                            break;
                        }
                        case 50:
                            if ((mutable_bitField0_ & 0x800) != 2048) {
                                modifiers = new ArrayList();
                                mutable_bitField0_ |= 0x800;
                            }
                            modifiers.add(input.readMessage(EffectSettings3.PARSER, pool));
                            break;
                        case 56:
                            bitField0 |= 0x10;
                            frame = input.readInt32();
                            break;
                        case 64:
                            bitField0 |= 0x40;
                            index = input.readInt32();
                            break;
                        case 72:
                            bitField0 |= 1;
                            engine = input.readInt32();
                            break;
                        case 82:
                            if ((mutable_bitField0_ & 0x100) != 256) {
                                kernels = new ArrayList();
                                mutable_bitField0_ |= 0x100;
                            }
                            kernels.add(input.readMessage(FilterMessage.PARSER, pool));
                            break;
                        // Field 11 in unpacked form: one varint per tag, appended in input order.
                        case 88:
                            if ((mutable_bitField0_ & 0x200) != 512) {
                                lookups = new ArrayList();
                                mutable_bitField0_ |= 0x200;
                            }
                            lookups.add(input.readInt32());
                            break;
                        case 90: {
                            // Length-delimited run of values for the same field
                            int limit = input.pushLimit(input.readInt32());
                            // The list is allocated only when the packed run has bytes, so an
                            // empty run leaves the shared empty list in place. Packed and unpacked
                            // occurrences of field 11 end up in the same list.
                            if ((mutable_bitField0_ & 0x200) != 512 && input.getBytesUntilLimit() > 0) {
                                lookups = new ArrayList();
                                mutable_bitField0_ |= 0x200;
                            }
                            // Reads varints until the pushed limit is used up. popLimit then
                            // restores the enclosing limit, so the outer loop continues right
                            // after the run.
                            while (input.getBytesUntilLimit() > 0) {
                                lookups.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 98:
                            if ((mutable_bitField0_ & 0x10000) != 65536) {
                                patches = new ArrayList();
                                mutable_bitField0_ |= 0x10000;
                            }
                            patches.add(input.readMessage(NestedRecordMessage.PARSER, pool));
                            break;
                        case 106:
                            if ((mutable_bitField0_ & 0x400) != 1024) {
                                matrices = new ArrayList();
                                mutable_bitField0_ |= 0x400;
                            }
                            matrices.add(input.readMessage(EffectSettings3.PARSER, pool));
                            break;
                        case 242: {
                            // Tag 242 is field 30. It is merged like the other sub-messages, keyed
                            // on presence bit 0x80.
                            RangeBuilder subBuilder = null;
                            if ((bitField0 & 0x80) == 128) {
                                subBuilder = NodeMessage.newBuilder(node);
                            }
                            node = (NodeMessage) input.readMessage(NodeMessage.PARSER, pool);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(node);
                                node = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x80;
                            break;
                        }
                        // Field 31 in unpacked form. Tag 250 below is the packed form of the same
                        // field, and both append to offsets.
                        case 248:
                            if ((mutable_bitField0_ & 0x2000) != 8192) {
                                offsets = new ArrayList();
                                mutable_bitField0_ |= 0x2000;
                            }
                            offsets.add(input.readInt32());
                            break;
                        case 250: {
                            // Length-delimited run of values for the same field
                            int limit = input.pushLimit(input.readInt32());
                            if ((mutable_bitField0_ & 0x2000) != 8192 && input.getBytesUntilLimit() > 0) {
                                offsets = new ArrayList();
                                mutable_bitField0_ |= 0x2000;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                offsets.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 258: {
                            // Tag 258 is field 32. Its varint tag takes two bytes, as it does for
                            // fields 30 through 34.
                            SequenceBuilder subBuilder = null;
                            if ((bitField0 & 0x100) == 256) {
                                subBuilder = ChannelListMessage.newBuilder(operator);
                            }
                            operator = (ChannelListMessage) input.readMessage(ChannelListMessage.PARSER, pool);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(operator);
                                operator = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x100;
                            break;
                        }
                        case 266:
                            if ((mutable_bitField0_ & 0x8000) != 32768) {
                                packets = new ArrayList();
                                mutable_bitField0_ |= 0x8000;
                            }
                            packets.add(input.readMessage(BloomSettings.PARSER, pool));
                            break;
                        case 274:
                            if ((mutable_bitField0_ & 0x20000) != 131072) {
                                pipelines = new ArrayList();
                                mutable_bitField0_ |= 0x20000;
                            }
                            pipelines.add(input.readMessage(NestedRecordMessage.PARSER, pool));
                            break;
                        default:
                            // Unknown tags are copied into unknownBuilder by parseUnknownField. A
                            // false return stops the loop, just as a zero tag does.
                            if (!parseUnknownField(input, output, pool, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (DecodeException e) {
                // Attaches this partly filled message so a caller can see the fields read before
                // the failure.
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e) {
                // Plain I/O failures are rewrapped as DecodeException, with the partial message
                // attached the same way.
                DecodeException de = new DecodeException(e.getMessage());
                de.unfinishedMessage = this;
                throw de;
            } finally {
                // Runs on success and on failure alike, wrapping each list this parse allocated in
                // an unmodifiable view so the result cannot be changed through those lists.
                if ((mutable_bitField0_ & 0x20) == 32) {
                    filterOptions = Collections.unmodifiableList(filterOptions);
                }
                if ((mutable_bitField0_ & 0x800) == 2048) {
                    modifiers = Collections.unmodifiableList(modifiers);
                }
                if ((mutable_bitField0_ & 0x100) == 256) {
                    kernels = Collections.unmodifiableList(kernels);
                }
                if ((mutable_bitField0_ & 0x200) == 512) {
                    lookups = Collections.unmodifiableList(lookups);
                }
                if ((mutable_bitField0_ & 0x10000) == 65536) {
                    patches = Collections.unmodifiableList(patches);
                }
                if ((mutable_bitField0_ & 0x400) == 1024) {
                    matrices = Collections.unmodifiableList(matrices);
                }
                if ((mutable_bitField0_ & 0x2000) == 8192) {
                    offsets = Collections.unmodifiableList(offsets);
                }
                if ((mutable_bitField0_ & 0x8000) == 32768) {
                    packets = Collections.unmodifiableList(packets);
                }
                if ((mutable_bitField0_ & 0x20000) == 131072) {
                    pipelines = Collections.unmodifiableList(pipelines);
                }
                try {
                    // Flushing pushes buffered unknown-field bytes into unknownBuilder. An
                    // IOException from the flush is dropped, and unknownFields is still assigned
                    // because the final field must be set in every path.
                    output.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownBuilder.build();
                }
                makeExtensionsImmutable();
            }
        } catch (Throwable t) {
            // Any throwable leaves the constructor unwrapped: checked exceptions such as
            // DecodeException pass through rethrowUnchecked unchanged.
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // i is used only for the final pipelines loop; i2 walks every other list.
        int i = 0;
        // Called for its side effects: it caches the total size and sets memoizedLookupsSize,
        // which the packed lookups length prefix below reads.
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        // Each single-valued field is written only when its presence bit is set. Numbers go out in
        // ascending field order (1, 2, 3 ... 34), which differs from the order of the bits.
        if ((bitField0 & 2) == 2) {
            output.writeInt32(1, estimator);
        }
        if ((bitField0 & 4) == 4) {
            output.writeInt32(2, factor);
        }
        if ((bitField0 & 8) == 8) {
            output.writeMessage(3, filter);
        }
        int i2 = 0;
        while (i2 < filterOptions.size()) {
            // Each repeated message is written as its own tagged, length-prefixed entry, in list
            // order.
            output.writeMessage(4, (ImageVectorWriter) filterOptions.get(i2));
            i2++;
        }
        if ((bitField0 & 0x20) == 32) {
            output.writeMessage(5, holder);
        }
        i2 = 0;
        while (i2 < modifiers.size()) {
            output.writeMessage(6, (ImageVectorWriter) modifiers.get(i2));
            i2++;
        }
        if ((bitField0 & 0x10) == 16) {
            output.writeInt32(7, frame);
        }
        if ((bitField0 & 0x40) == 64) {
            output.writeInt32(8, index);
        }
        if ((bitField0 & 1) == 1) {
            output.writeInt32(9, engine);
        }
        i2 = 0;
        while (i2 < kernels.size()) {
            output.writeMessage(10, (ImageVectorWriter) kernels.get(i2));
            i2++;
        }
        // Lookups are written packed: tag 90 (field 11, length-delimited), then the byte length
        // cached by getSerializedSize, then bare varints. An empty list writes nothing at all.
        if (lookups.size() > 0) {
            output.writeRawVarint32(90);
            output.writeRawVarint32(memoizedLookupsSize);
        }
        i2 = 0;
        while (i2 < lookups.size()) {
            output.writeInt32NoTag(((Integer) lookups.get(i2)));
            i2++;
        }
        i2 = 0;
        while (i2 < patches.size()) {
            output.writeMessage(12, (ImageVectorWriter) patches.get(i2));
            i2++;
        }
        i2 = 0;
        while (i2 < matrices.size()) {
            output.writeMessage(13, (ImageVectorWriter) matrices.get(i2));
            i2++;
        }
        if ((bitField0 & 0x80) == 128) {
            output.writeMessage(30, node);
        }
        i2 = 0;
        // Offsets are written unpacked, with each value carrying its own field-31 tag, although
        // the parser also accepts the packed form.
        while (i2 < offsets.size()) {
            output.writeInt32(31, (Integer) offsets.get(i2));
            i2++;
        }
        if ((bitField0 & 0x100) == 256) {
            output.writeMessage(32, operator);
        }
        i2 = 0;
        while (i2 < packets.size()) {
            output.writeMessage(33, (ImageVectorWriter) packets.get(i2));
            i2++;
        }
        while (i < pipelines.size()) {
            output.writeMessage(34, (ImageVectorWriter) pipelines.get(i));
            i++;
        }
        // Extensions go out after every regular field, then the unknown fields kept from parsing,
        // so those appear last in the output.
        extensionWriter.writeUntil(19000, output);
        output.writeUnknownFields(unknownFields);
    }

    /**
     * -1 means not yet computed. After the first computation the cached value is returned without
     * rechecking, so later changes to the fields do not change the result.
     */
    public int memoizedSerializedSize = -1;

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A cached size is returned directly, so repeated calls from writeTo cost nothing after
        // the first.
        if (size != -1) {
            return size;
        }

        size = 0;
        if ((bitField0 & 2) == 2) {
            size += CodedOutput.computeInt32Size(1, estimator);
        }
        if ((bitField0 & 4) == 4) {
            size += CodedOutput.computeInt32Size(2, factor);
        }
        if ((bitField0 & 8) == 8) {
            size += CodedOutput.computeMessageSize(3, filter);
        }
        for (int i = 0; i < filterOptions.size(); i++) {
            size += CodedOutput.computeMessageSize(4, (ImageVectorWriter) filterOptions.get(i));
        }
        if ((bitField0 & 0x20) == 32) {
            size += CodedOutput.computeMessageSize(5, holder);
        }
        for (int i = 0; i < modifiers.size(); i++) {
            size += CodedOutput.computeMessageSize(6, (ImageVectorWriter) modifiers.get(i));
        }
        if ((bitField0 & 0x10) == 16) {
            size += CodedOutput.computeInt32Size(7, frame);
        }
        if ((bitField0 & 0x40) == 64) {
            size += CodedOutput.computeInt32Size(8, index);
        }
        if ((bitField0 & 1) == 1) {
            size += CodedOutput.computeInt32Size(9, engine);
        }
        for (int i = 0; i < kernels.size(); i++) {
            size += CodedOutput.computeMessageSize(10, (ImageVectorWriter) kernels.get(i));
        }

        int dataSize = 0;
        for (int i = 0; i < lookups.size(); i++) {
            // Sums the bare varint sizes of the lookup values, with no per-value tags.
            dataSize += CodedOutput.computeInt32SizeNoTag(((Integer) lookups.get(i)));
        }
        size += dataSize;
        // The header adds one tag byte plus the varint length. For example, lookups [1, 300] take
        // 1 + 2 = 3 data bytes, plus 1 byte for tag 90 and 1 byte for the length 3, which adds 5
        // in all.
        if (!lookups.isEmpty()) {
            size += 1;
            size += CodedOutput.computeInt32SizeNoTag(dataSize);
        }
        // Stored even when the list is empty; writeTo uses it as the length prefix of the packed
        // run.
        memoizedLookupsSize = dataSize;
        for (int i = 0; i < patches.size(); i++) {
            size += CodedOutput.computeMessageSize(12, (ImageVectorWriter) patches.get(i));
        }
        for (int i = 0; i < matrices.size(); i++) {
            size += CodedOutput.computeMessageSize(13, (ImageVectorWriter) matrices.get(i));
        }
        if ((bitField0 & 0x80) == 128) {
            size += CodedOutput.computeMessageSize(30, node);
        }
        dataSize = 0;
        for (int i = 0; i < offsets.size(); i++) {
            dataSize += CodedOutput.computeInt32SizeNoTag(((Integer) offsets.get(i)));
        }
        size += dataSize;
        // Each unpacked offset carries tag 248, whose varint takes two bytes. For example, offsets
        // [5, 7] add 2 data bytes plus 4 tag bytes.
        size += 2 * offsets.size();
        if ((bitField0 & 0x100) == 256) {
            size += CodedOutput.computeMessageSize(32, operator);
        }
        for (int i = 0; i < packets.size(); i++) {
            size += CodedOutput.computeMessageSize(33, (ImageVectorWriter) packets.get(i));
        }
        for (int i = 0; i < pipelines.size(); i++) {
            size += CodedOutput.computeMessageSize(34, (ImageVectorWriter) pipelines.get(i));
        }
        // Extensions and preserved unknown fields count toward the total because writeTo emits
        // both.
        size += getExtensionsSerializedSize();
        size += unknownFields.size();
        // Caches the total before returning it.
        return memoizedSerializedSize = size;
    }

    /**
     * Cached result of isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Bit 4 is factor (field 2). Without it the result is always false, whatever the
        // sub-messages report.
        if ((bitField0 & 0x4) == 0x4) {
            // Optional sub-messages are checked only when their presence bit is set; default
            // instances are not inspected.
            if ((bitField0 & 0x8) == 0x8) {
                if (!filter.isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }

            // Every element of each repeated message list must be initialized. The first failure
            // caches 0 and returns at once.
            for (int i = 0; i < filterOptions.size(); i++) {
                if (!((FilterOptions) filterOptions.get(i)).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }

            if ((bitField0 & 0x20) == 0x20) {
                if (!holder.isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            
            for (int i = 0; i < kernels.size(); i++) {
                if(!((FilterMessage) kernels.get(i)).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }

            for (int i = 0; i < matrices.size(); i++) {
                if(!((EffectSettings3) matrices.get(i)).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }

            for (int i = 0; i < modifiers.size(); i++) {
                if(!((EffectSettings3) modifiers.get(i)).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }

            if ((bitField0 & 0x80) == 0x80) {
                if (!node.isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            
            if ((bitField0 & 0x100) == 0x100) {
                if (!operator.isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }

            for (int i = 0; i < packets.size(); i++) {
               if(!((BloomSettings) packets.get(i)).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }

            for (int i = 0; i < patches.size(); i++) {
                if(!((NestedRecordMessage) patches.get(i)).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            
            for (int i = 0; i < pipelines.size(); i++) {
                if(!((NestedRecordMessage) pipelines.get(i)).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }

            // Extensions are checked last, after every regular field has passed.
            if (!extensionsAreInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }

            // Only this path caches 1. Later calls return from the cache without rechecking, even
            // if nested messages change.
            memoizedIsInitialized = 1;
            return true;
        }
        // Reached only when factor was never set.
        memoizedIsInitialized = 0;
        return false;
    }

    @Override
    public final ImageVectorWriter getDefaultInstanceForType() {
        // Returns the shared instance prepared by the static block, not a fresh one.
        return DEFAULT_INSTANCE;
    }

    public final UnknownFieldSet unknownFields;

    /**
     * Relies on generic erasure: the cast to T is unchecked, so any throwable, checked or not, is
     * thrown as is, while the declared RuntimeException return lets callers write throw
     * rethrowUnchecked(t).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        throw (T) error;
    }

    @Override
    public final ImageVectorWriter.Builder newBuilderForType() {
        // Returns an empty builder that holds none of this message's values.
        return AttenuateBuilder.newBuilder();
    }

    @Override
    public final ImageVectorWriter.Builder toBuilder() {
        // Copies this message's fields into a fresh builder through mergeFrom, so edits to the
        // builder leave this instance unchanged.
        AttenuateBuilder builder = AttenuateBuilder.newBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Byte length of the packed lookups payload, set by getSerializedSize. It stays -1 until then,
     * which is why writeTo calls getSerializedSize before writing.
     */
    public int memoizedLookupsSize = -1;
}
