/*
 * Decodes a byte buffer into an EntryList in one of two layouts, chosen by the type byte. Type 0
 * walks a bit-packed section of entries, each with a control code and nested descriptors, and
 * keeps an AitEntry for every entry that yields both strings it looks for. Any other type reads
 * two null-terminated strings, two longs and a raw payload into a single MessageEntry.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public final class PacketDecoder extends ByteUtils {
    public final byte type;

    public PacketDecoder(byte type) {
        this.type = type;
    }

    @Override
    public final EntryList decode(TimedUnit timedUnit, ByteBuffer byteBuffer) {
        switch (this.type) {
            case 0:
                EntryList entryList = null;
                // Only a first byte of 116 is parsed; any other value returns null.
                if (byteBuffer.get() == 116) {
                    byte[] array = byteBuffer.array();
                    int limit = byteBuffer.limit();
                    BitReader reader = new BitReader(array, limit);
                    reader.skipBits(12);
                    int sectionLength = reader.readBits(12);
                    // The 12-bit length counts from the current byte; subtracting 4 keeps the
                    // final four bytes out of the entry loop.
                    int sectionEnd = (reader.getBytePosition() + sectionLength) - 4;
                    reader.skipBits(44);
                    reader.skipBytes(reader.readBits(12));
                    reader.skipBits(16);
                    ArrayList arrayList = new ArrayList();
                    while (reader.getBytePosition() < sectionEnd) {
                        reader.skipBits(48);
                        int controlCode = reader.readBits(8);
                        reader.skipBits(4);
                        int loopLength = reader.readBits(12);
                        // Each entry's descriptors end loopLength bytes on. str and str2 are reset
                        // for every entry, so values never carry over from one entry to the next.
                        int loopEnd = reader.getBytePosition() + loopLength;
                        String str = null;
                        String str2 = null;
                        while (reader.getBytePosition() < loopEnd) {
                            int descriptorTag = reader.readBits(8);
                            int descriptorLength = reader.readBits(8);
                            int descriptorEnd = reader.getBytePosition() + descriptorLength;
                            if (descriptorTag == 2) {
                                int protocolId = reader.readBits(16);
                                reader.skipBits(8);
                                if (protocolId == 3) {
                                    // Reads length-prefixed ASCII strings until the descriptor
                                    // ends, skipping the counted, length-prefixed extensions after
                                    // each; the last string read wins.
                                    while (reader.getBytePosition() < descriptorEnd) {
                                        int baseLength = reader.readBits(8);
                                        Charset charset = StandardCharsets.US_ASCII;
                                        byte[] bArr = new byte[baseLength];
                                        reader.readBytes(bArr, baseLength);
                                        str = new String(bArr, charset);
                                        int extensionCount = reader.readBits(8);
                                        for (int i = 0; i < extensionCount; i++) {
                                            reader.skipBytes(reader.readBits(8));
                                        }
                                    }
                                }
                            } else if (descriptorTag == 21) {
                                Charset charset2 = StandardCharsets.US_ASCII;
                                byte[] bArr2 = new byte[descriptorLength];
                                reader.readBytes(bArr2, descriptorLength);
                                str2 = new String(bArr2, charset2);
                            }
                            // Jumping to descriptorEnd, given in bits, skips unknown tags and any
                            // bytes a known tag left unread, so the walk follows the declared
                            // lengths.
                            reader.setPosition(descriptorEnd * 8);
                        }
                        reader.setPosition(loopEnd * 8);
                        // The URL is the tag-2 string followed by the tag-21 string, so "a/" and
                        // "b" give "a/b"; entries missing either string are dropped.
                        if (str != null && str2 != null) {
                            arrayList.add(new AitEntry(controlCode, str.concat(str2)));
                        }
                    }
                    // No collected entries also yields null rather than an empty list.
                    if (!arrayList.isEmpty()) {
                        entryList = new EntryList(arrayList);
                    }
                }
                return entryList;
            default:
                // This branch has no format check. getClass throws NullPointerException on a null
                // string, and the payload is a copy of the bytes from the reader's position to its
                // limit.
                BitWriter bitWriter = new BitWriter(byteBuffer.array(), byteBuffer.limit());
                String firstString = bitWriter.readNullTerminatedString();
                firstString.getClass();
                String secondString = bitWriter.readNullTerminatedString();
                secondString.getClass();
                long firstNumber = bitWriter.readLong();
                long secondNumber = bitWriter.readLong();
                byte[] data = bitWriter.data;
                return new EntryList(new GradientCallbacks[]{new MessageEntry(firstString, secondString, firstNumber, secondNumber, Arrays.copyOfRange(data, bitWriter.position, bitWriter.limit))});
        }
    }
}
