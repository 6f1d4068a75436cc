/*
 * Parses a counted list of kernel records from a byte reader; one type byte given by the caller
 * fixes the record layout for every entry. The constructor reads an unsigned count, builds each
 * entry from the reader, then reads the rest of that layout in order. It stores some fields on the
 * entry and discards others, so the reader ends just past the last record. Types 0 to 4 pick
 * specific layouts, and any other value uses the archive-entry header layout.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;
import java.util.ArrayList;

public final class KernelReader extends BaseEngineWrapper {
    /**
     * Entries in read order, all of the one class that matches kernelType.
     */
    public final ArrayList kernels;
    public final byte kernelType;
    /**
     * Entry count read from the stream; reset to 0 when it does not fit an int.
     */
    public long count;

    public KernelReader(ByteArrayReader reader, DecodeEngine engine, byte b) throws IOException {
        super(reader, engine);
        this.kernelType = b;
        this.count = reader.readUnsignedInt();
        long count = this.count;
        // A count beyond the int range is treated as an empty list.
        if (count <= 2147483647L) {
            // Capacity equals the count, so a count of 3 gives three loop passes and three
            // entries.
            this.kernels = new ArrayList((int) count);
            for (long i = 0L; i < this.count; i++) {
                ArrayList kernelList = this.kernels;
                KernelEntry kernel;
                // Each case must consume exactly its layout, because the next entry starts
                // wherever this one leaves the reader; values read but not stored still advance
                // the position.
                switch (b) {
                    case 0:
                        kernel = new BasicKernel(reader);
                        // Only one trailing unsigned int follows the constructor, and its value is
                        // dropped.
                        reader.readUnsignedInt();
                        break;
                    case 1:
                        kernel = new BayerStreamKernel(reader);
                        BayerStreamKernel streamKernel = (BayerStreamKernel) kernel;
                        reader.readInt();
                        reader.readInt();
                        reader.readShort();
                        // Of the eight values read after the constructor, only the fifth and sixth
                        // are kept, as offset and size.
                        streamKernel.offset = reader.readInt();
                        streamKernel.size = reader.readInt();
                        reader.readInt();
                        reader.readInt();
                        reader.readUnsignedInt();
                        break;
                    case 2:
                        kernel = new DecoderState(reader);
                        DecoderState state = (DecoderState) kernel;
                        state.id = reader.readShort();
                        reader.skip(1);
                        reader.skip(1);
                        reader.skip(4);
                        state.position = reader.readLong();
                        reader.skip(4);
                        state.mode = reader.readByte();
                        state.primary = reader.readBoolean();
                        state.secondary = reader.readBoolean();
                        // Three consecutive ints form the components triple, in stream order.
                        state.components = new int[]{reader.readInt(), reader.readInt(), reader.readInt()};
                        break;
                    case 3:
                        kernel = new BayerReader(reader);
                        BayerReader bayerReader = (BayerReader) kernel;
                        bayerReader.id = reader.readShort();
                        bayerReader.parentId = reader.readShort();
                        bayerReader.origin = new int[]{reader.readInt(), reader.readInt(), reader.readInt()};
                        bayerReader.position = reader.readLong();
                        reader.skip(8);
                        bayerReader.width = reader.readInt();
                        bayerReader.height = reader.readInt();
                        reader.skip(1);
                        reader.skip(2);
                        bayerReader.extent = new int[]{reader.readInt(), reader.readInt(), reader.readInt()};
                        // readStringLength supplies the length that readString then consumes, so
                        // this name is length-prefixed.
                        bayerReader.name = reader.readString(reader.readStringLength());
                        break;
                    case 4:
                        kernel = new AttenuationKernel(reader);
                        AttenuationKernel attenuation = (AttenuationKernel) kernel;
                        reader.skip(4);
                        attenuation.id = reader.readShort();
                        reader.readShort();
                        reader.readShort();
                        reader.readBoolean();
                        reader.skip(1);
                        break;
                    // Any type byte outside 0 to 4, negative values included, lands here.
                    default:
                        kernel = new ArchiveEntryHeader(reader);
                        ArchiveEntryHeader header = (ArchiveEntryHeader) kernel;
                        reader.readInt();
                        reader.readInt();
                        // Tag and name are fixed-length reads of 4 and 32, unlike the
                        // length-prefixed name of type 3.
                        header.tag = reader.readString(4);
                        header.offset = reader.readUnsignedInt();
                        header.size = reader.readUnsignedInt();
                        header.width = reader.readInt();
                        header.height = reader.readInt();
                        header.dataOffset = reader.readUnsignedInt();
                        header.dataSize = reader.readUnsignedInt();
                        reader.readUnsignedInt();
                        reader.readInt();
                        header.name = reader.readString(32);
                        header.flags = reader.readInt();
                        header.mode = reader.readByte();
                        break;
                }
                kernelList.add(kernel);
            }
        } else {
            // Zeroing the count keeps it consistent with the empty list that callers see.
            this.count = 0L;
            this.kernels = new ArrayList();
        }
    }
}
