/*
 * Holds a protobuf-style filter graph message with three optional submessages, channels, grid and
 * index, tracked by bits 1, 2 and 4 of bitField0_, plus two repeated lists, nodes and frames. The
 * stream constructor reads tags until the input ends, merges repeated occurrences of a singular
 * submessage, freezes the lists and keeps unrecognised fields as unknownFields. getSerializedSize
 * and writeTo walk the same fields in number order 1 to 5, followed by extensions and unknown
 * fields. Size and initialization results are cached on the instance, so it is treated as
 * unchanging once built.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImageFilterGraph extends ExtendableMessage {

    public static final ParserFactory PARSER = new ParserFactory((byte) 17);

    /**
     * The no-arg constructor sets only unknownFields, so the static block below fills the other
     * fields of this default instance.
     */
    public static final ImageFilterGraph DEFAULT_INSTANCE = new ImageFilterGraph();
    /**
     * Cached isInitialized result: -1 not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cached byte size, -1 until getSerializedSize first runs; fields must not change after that
     * or the cached value goes stale.
     */
    public int memoizedSize = -1;
    public final UnknownFieldSet unknownFields;
    public RepeatedBytesMessage channels;
    public GridListMessage grid;
    public FrameGroupMessage index;
    public List nodes;
    public List frames;
    /**
     * Presence bits for the singular fields: 1 channels, 2 grid, 4 index; writeTo and
     * getSerializedSize skip any field whose bit is clear.
     */
    public int bitField0_;

    static {
        DEFAULT_INSTANCE.channels = RepeatedBytesMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.grid = GridListMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.index = FrameGroupMessage.DEFAULT_INSTANCE;
        // Both lists share one immutable empty list, which parsing replaces with a new list rather
        // than mutating.
        List list = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.nodes = list;
        DEFAULT_INSTANCE.frames = list;
    }

    public ImageFilterGraph(InputReader scalar, ScopedCache extensionRegistry) {
        try {
            RepeatedBytesMessage repeatedBytesMessage;
            GridListMessage gridListMessage;
            FrameGroupMessage frameGroupMessage;
            // Starting from defaults means any field missing from the input reads as its default
            // instance or an empty list.
            this.channels = RepeatedBytesMessage.DEFAULT_INSTANCE;
            this.grid = GridListMessage.DEFAULT_INSTANCE;
            this.index = FrameGroupMessage.DEFAULT_INSTANCE;
            this.frames = Collections.EMPTY_LIST;
            this.nodes = Collections.EMPTY_LIST;
            // Unknown fields are written through output into this state and turned into
            // unknownFields once parsing ends, on both the success and the failure path.
            MessageReadState factor = new MessageReadState();
            CodedOutput output = CodedOutput.newInstance(factor, 1);

            boolean done = false;
            // Bits 8 (nodes) and 16 (frames) record which lists were swapped for a fresh ArrayList
            // during this parse, so each is created once and wrapped as unmodifiable only if it
            // was swapped.
            int mutable_bitField0_ = 0;
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (DecodeException) null;
                        }
                        int tag = scalar.readTag();
                        // Tag 0 marks the end of input.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            CollectionBuilder channelsBuilder = null;
                            // When channels has already appeared, the earlier value is copied into
                            // a builder so the new occurrence is merged into it instead of
                            // replacing it; two channel records in one stream yield a single
                            // merged value.
                            if ((this.bitField0_ & 1) == 1) {
                                repeatedBytesMessage = this.channels;
                                repeatedBytesMessage.getClass();
                                channelsBuilder = new CollectionBuilder();
                                channelsBuilder.entries = MutableCollectionImpl.EMPTY;
                                channelsBuilder.mergeFrom(repeatedBytesMessage);
                            }
                            RepeatedBytesMessage parsedChannels = (RepeatedBytesMessage) scalar.readMessage(RepeatedBytesMessage.PARSER, extensionRegistry);
                            this.channels = parsedChannels;
                            // Taken only on a repeat occurrence; the first occurrence is stored
                            // exactly as parsed.
                            if (channelsBuilder != null) {
                                channelsBuilder.mergeFrom(parsedChannels);
                                this.channels = channelsBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                        } else if (tag == 18) {
                            // Same merge-on-repeat rule as channels, applied to grid and then to
                            // index.
                            RepeatedListBuilder gridBuilder = null;
                            if ((this.bitField0_ & 2) == 2) {
                                gridListMessage = this.grid;
                                gridListMessage.getClass();
                                gridBuilder = new RepeatedListBuilder();
                                gridBuilder.items = Collections.EMPTY_LIST;
                                gridBuilder.mergeFrom(gridListMessage);
                            }
                            GridListMessage parsedGrid = (GridListMessage) scalar.readMessage(GridListMessage.PARSER, extensionRegistry);
                            this.grid = parsedGrid;
                            if (gridBuilder != null) {
                                gridBuilder.mergeFrom(parsedGrid);
                                this.grid = gridBuilder.buildPartial();
                            }
                            this.bitField0_ |= 2;
                        } else if (tag == 26) {
                            PolicyBuilder indexBuilder = null;
                            if ((this.bitField0_ & 4) == 4) {
                                frameGroupMessage = this.index;
                                frameGroupMessage.getClass();
                                indexBuilder = PolicyBuilder.create();
                                indexBuilder.mergeFrom(frameGroupMessage);
                            }
                            FrameGroupMessage parsedIndex = (FrameGroupMessage) scalar.readMessage(FrameGroupMessage.PARSER, extensionRegistry);
                            this.index = parsedIndex;
                            if (indexBuilder != null) {
                                indexBuilder.mergeFrom(parsedIndex);
                                this.index = indexBuilder.buildPartial();
                            }
                            this.bitField0_ |= 4;
                        } else if (tag == 34) {
                            // Repeated field: every occurrence appends one node instead of
                            // merging.
                            if ((mutable_bitField0_ & 8) != 8) {
                                this.nodes = new ArrayList();
                                mutable_bitField0_ |= 8;
                            }
                            this.nodes.add(scalar.readMessage(ClassDescriptor.PARSER, extensionRegistry));
                        } else if (tag == 42) {
                            if ((mutable_bitField0_ & 16) != 16) {
                                this.frames = new ArrayList();
                                mutable_bitField0_ |= 16;
                            }
                            this.frames.add(scalar.readMessage(NestedRecordMessage.PARSER, extensionRegistry));
                        } else if (!this.parseUnknownField(scalar, output, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (DecodeException exception) {
                        // The partially filled message is attached to the exception, so a caller
                        // can see what was read before the failure.
                        exception.unfinishedMessage = this;
                        throw exception;
                    } catch (IOException e) {
                        // I/O failures are rewrapped as DecodeException with the same message and
                        // the partial message attached.
                        DecodeException exception = new DecodeException(e.getMessage());
                        exception.unfinishedMessage = this;
                        throw exception;
                    }
                } catch (Throwable e) {
                    // Runs on any failure, so the lists are still frozen and the unknown fields
                    // captured before the throwable propagates with the partial message.
                    if ((mutable_bitField0_ & 8) == 8) {
                        this.nodes = Collections.unmodifiableList(this.nodes);
                    }
                    if ((mutable_bitField0_ & 16) == 16) {
                        this.frames = Collections.unmodifiableList(this.frames);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        output.flush();
                    } catch (IOException ignored) {
                    } finally {
                        // Assigned in finally, so the final unknownFields field is set even when
                        // flushing throws.
                        this.unknownFields = factor.toUnknownFields();
                    }
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            // Normal end of input gets the same list freezing and unknown-field capture as the
            // failure path.
            if ((mutable_bitField0_ & 8) == 8) {
                this.nodes = Collections.unmodifiableList(this.nodes);
            }
            if ((mutable_bitField0_ & 16) == 16) {
                this.frames = Collections.unmodifiableList(this.frames);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                output.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = factor.toUnknownFields();
            }
            makeExtensionsImmutable();
        } catch (Throwable thrown) {
            // Anything thrown inside, checked or not, propagates unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Called for its caching side effect, so memoizedSize is filled before any field is
        // written.
        getSerializedSize();
        // The extension writer is created before the regular fields and used after them, so the
        // extensions, bounded by 200, follow fields 1 to 5 in the output.
        MessageWriter stream = new MessageWriter(this);
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.channels);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeMessage(2, this.grid);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeMessage(3, this.index);
        }
        // One length-delimited record per element, in list order; empty lists write nothing.
        for (int i = 0; i < this.nodes.size(); i++) {
            output.writeMessage(4, (ImageVectorWriter) this.nodes.get(i));
        }
        for (int i2 = 0; i2 < this.frames.size(); i2++) {
            output.writeMessage(5, (ImageVectorWriter) this.frames.get(i2));
        }
        stream.writeUntil(200, output);
        // Unknown fields kept from parsing are written back last, so a parse followed by a write
        // keeps fields this class does not recognise.
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final ImageVectorWriter getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int i;
        // Returns the cached size if one exists; otherwise it sums the present singular fields,
        // every list element, the extensions and the unknown fields. With no bits set and both
        // lists empty, the size is just the extension size plus the unknown-field size.
        int i2 = this.memoizedSize;
        if (i2 != -1) {
            return i2;
        }
        if ((this.bitField0_ & 1) == 1) {
            i = CodedOutput.computeMessageSize(1, this.channels) + 0;
        } else {
            i = 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            i += CodedOutput.computeMessageSize(2, this.grid);
        }
        if ((this.bitField0_ & 4) == 4) {
            i += CodedOutput.computeMessageSize(3, this.index);
        }
        for (int i3 = 0; i3 < this.nodes.size(); i3++) {
            i += CodedOutput.computeMessageSize(4, (ImageVectorWriter) this.nodes.get(i3));
        }
        for (int i4 = 0; i4 < this.frames.size(); i4++) {
            i += CodedOutput.computeMessageSize(5, (ImageVectorWriter) this.frames.get(i4));
        }
        int i5 = this.extensionsSerializedSize() + i;
        int size = this.unknownFields.size() + i5;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        // A cached answer returns at once; otherwise the first failing check stores 0 and a full
        // pass stores 1.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Grid and index are checked only when present, and channels is not part of the check;
        // every node and every frame, and then the extensions, must also report initialized.
        if ((this.bitField0_ & 2) == 2 && !this.grid.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ((this.bitField0_ & 4) == 4 && !this.index.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.nodes.size(); i++) {
            if (!((ClassDescriptor) this.nodes.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i2 = 0; i2 < this.frames.size(); i2++) {
            if (!((NestedRecordMessage) this.frames.get(i2)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final ImageVectorWriter.Builder newBuilderForType() {
        // A fresh empty builder, not filled from this instance.
        return AttenuatorBuilder.create();
    }

    @Override
    public final ImageVectorWriter.Builder toBuilder() {
        // The builder starts empty and copies this message in through mergeFrom.
        AttenuatorBuilder builder = AttenuatorBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    public ImageFilterGraph() {
        // The other fields stay null here; the static block fills them for DEFAULT_INSTANCE.
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public ImageFilterGraph(AttenuatorBuilder builder) {
        super(builder);
        // Takes the builder's unknown fields, and the rest of the builder goes to the superclass
        // constructor.
        this.unknownFields = builder.unknownFields;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
