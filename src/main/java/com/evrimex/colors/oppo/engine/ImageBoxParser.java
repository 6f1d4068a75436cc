/*
 * Parses image container boxes and routes their payloads into a sink object chosen at
 * construction. The two-argument constructor keeps the source table in contextIn and a freshly
 * created sink in handlerIn, and tells the source about that sink. The no-argument constructor
 * instead sets up a reference count and a list holder, which release later counts down. parse
 * takes a payload of at least 16 bytes, identifies its metadata type and passes the bytes after
 * the first 16 to a TIFF, binder, buffer or node loader. When the type matches none of those
 * cases, it stores the leading 16 bytes as a UUID string and the rest as raw bytes.
 */
package com.evrimex.colors.oppo.engine;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

public abstract class ImageBoxParser {
    public final Object contextIn;
    public final Object handlerIn;

    public abstract ImageBoxParser parseCell(BoxHeader box, byte[] buffer, Supplier3 remaining) throws IOException;

    public abstract ImageBoxParser parseChannel(BoxHeader box, byte[] contents) throws IOException;

    // The kind selects which sink is created and registered with the source.
    public ImageBoxParser(NodeTable source, byte kind) {
        // Any kind other than 2 or 3, including 0, gets a block buffer; every branch stores the
        // sink in handlerIn before notifying the source.
        switch (kind) {
            case 2:
                {
                    this.contextIn = source;
                    BoxWriter writer = createBuffer();
                    this.handlerIn = writer;
                    source.onSinkCreated(writer);
                    return;
                }
            case 3:
                {
                    this.contextIn = source;
                    MetadataDirectory directory = createDirectory();
                    this.handlerIn = directory;
                    source.onSinkCreated(directory);
                    return;
                }
            default:
                {
                    this.contextIn = source;
                    BlockBuffer block = createBlock();
                    this.handlerIn = block;
                    source.onSinkCreated(block);
                    return;
                }
        }
    }

    public void release() {
        // The casts assume the state set up by the no-argument constructor, where contextIn is a
        // RefCount and handlerIn a ListHolder.
        RefCount refCount = (RefCount) this.contextIn;
        // Only the call that brings the count to zero tracks the result and runs onReleased; later
        // calls drive the count negative and do nothing.
        if (RefCount.UPDATER.decrementAndGet(refCount) == 0) {
            Tracker tracker = (ListHolder) this.handlerIn;
            BoundedList.Companion.getClass();
            BoundedList list = new BoundedList(2);
            tracker.track(new TrackedResult(list));
            onReleased();
        }
    }

    /**
     * Empty hook that release calls once, at the moment the reference count reaches zero;
     * subclasses may override it.
     */
    public void onReleased() {
    }

    public ImageBoxParser parse(String topic, byte[] data, long remaining, Buffer increment) throws IOException {
        NodeTable root = (NodeTable) this.contextIn;
        // handlerIn must be a BoxWriter, as the constructor creates for kind 2; other sinks fail
        // this cast.
        BoxWriter writer = (BoxWriter) this.handlerIn;
        byte[] bytes = data;
        // Null input or input shorter than 16 bytes is ignored and the parser is returned
        // unchanged.
        if (bytes != null && bytes.length >= 16) {
            byte[] msgType = bytes;
            MetadataType type = (MetadataType) BoxTypes.typeIndex.parseType(msgType, msgType.length);
            MetadataType messageType = type;
            if (messageType == null) {
                return this;
            }
            // The case numbers are ordinals of MetadataType, so reordering that enum changes which
            // handler each type reaches.
            switch (type.ordinal()) {
                case 1:
                    ByteArrayRandomReader tiffReader = new ByteArrayRandomReader(msgType, 16);
                    TiffHandler handler = new TiffHandler(root, writer, 0);
                    // TIFF failures are recorded as errors on the handler rather than thrown, so
                    // parsing returns normally.
                    try {
                        TiffProcessor.process(tiffReader, handler, 0);
                    } catch (TiffFormatException e) {
                        handler.addError("Exception processing TIFF data: " + e.getMessage());
                    } catch (IOException e) {
                        handler.addError("Exception processing TIFF data: " + e.getMessage());
                    }
                    break;
                case 2:
                    // Reads start at offset 16 and cover the remaining length - 16 bytes; for a
                    // 40-byte payload, that is 24 bytes.
                    ByteBoxes.binder(new ByteArrayReader(msgType, 16), msgType.length - 16, root);
                    break;
                case 3:
                    ByteBoxes.buffer(new ByteArrayReader(msgType, 16), root, msgType.length - 16);
                    break;
                case 8:
                    Object fallback = NodeLoadFallback.fallback;
                    NodeLoadFallback.load(msgType, 16, msgType.length - 16, root);
                    break;
                default:
                    if (16L > msgType.length) {
                        throw new EOFException("End of data reached.");
                    }
                    // Splits the input at byte 16. For a 40-byte input, bytes 0 to 15 become the
                    // UUID, read as two big-endian longs (high, then low), and bytes 16 to 39
                    // become a 24-byte payload.
                    byte[] uuidBytes = new byte[16];
                    System.arraycopy(msgType, 0, uuidBytes, 0, 16);
                    ByteBuffer buffer = ByteBuffer.wrap(uuidBytes);
                    long high = buffer.getLong();
                    long low = buffer.getLong();
                    String uuid = new UUID(high, low).toString();
                    int payloadLength = msgType.length - 16;
                    if (16L + payloadLength > msgType.length) {
                        throw new EOFException("End of data reached.");
                    }
                    byte[] payload = new byte[payloadLength];
                    System.arraycopy(msgType, 16, payload, 0, payloadLength);
                    MetadataStore store = (BoxDirectory) writer;
                    HashMap tagNames = BoxDirectory.TAG_NAMES;
                    // The UUID text goes under tag 901 and the payload under tag 902; this needs
                    // the writer to also be a BoxDirectory.
                    store.setString(901, uuid);
                    store.setBytes(902, payload);
                    break;
            }
        }
        return this;
    }

    public void readMeta(BoxHeader header, ByteStreamReader data) throws IOException {
        if (header.type.equals("meta")) {
            // For a meta box, makes one no-argument skip and then skips three more bytes from the
            // reader; other box types leave the reader untouched.
            data.skipBytes();
            data.skipBytes(3);
        }
    }

    public boolean isFtyp(BoxHeader box) {
        return box.type.equals("ftyp") || box.type.equals("") || box.type.equals("") || box.type.equals("") || box.type.equals("") || box.type.equals("") || box.type.equals("");
    }

    public boolean isInList(BoxHeader box) {
        return Arrays.asList(new String[]{"", "", ""}).contains(box.type);
    }

    public boolean isFtypBox(String type) {
        return type.equals("ftyp") || type.equals("") || type.equals("") || type.equals("") || type.equals("") || type.equals("") || type.equals("uuid");
    }

    public boolean isContainerBox(BoxHeader el) {
        return el.type.equals("trak") || el.type.equals("") || el.type.equals("meta") || el.type.equals("moov") || el.type.equals("mdia");
    }

    public boolean isTrackBox(String type) {
        // Matches exactly the four box types trak, meta, moov and mdia.
        return type.equals("trak") || type.equals("meta") || type.equals("moov") || type.equals("mdia");
    }

    public boolean isMetaBox(BoxHeader el) {
        // Matches exactly the three box types meta, iprp and ipco.
        return el.type.equals("meta") || el.type.equals("iprp") || el.type.equals("ipco");
    }

    /**
     * These factory methods are called from the constructor, so an override runs before any
     * subclass field initialisers have run.
     */
    public MetadataDirectory createDirectory() {
        return new MetadataDirectory();
    }

    public BoxWriter createBuffer() {
        return new BoxWriter();
    }

    public BlockBuffer createBlock() {
        return new BlockBuffer();
    }

    public ImageBoxParser() {
        // The count starts at 1, so the first release call reaches zero and triggers tracking.
        this.contextIn = new RefCount(1);
        this.handlerIn = new ListHolder();
    }
}
