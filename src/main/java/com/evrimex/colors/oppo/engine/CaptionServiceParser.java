/*
 * Parses a tag-length-value descriptor loop from a payload's bytes into a list of caption formats.
 * Each descriptor begins with a tag byte and a length byte, and reading always resumes at the
 * descriptor's declared end, so unknown tags are passed over. Only tag 134 is decoded, into one
 * BitmapCallback per caption service, each built through a RequestBuilder. The list given to the
 * constructor is returned unchanged when no such descriptor appears.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CaptionServiceParser {
    /**
     * Returned by parse when the payload holds no tag-134 descriptor.
     */
    public final List entries;

    public CaptionServiceParser(final List entries) {
        this.entries = entries;
    }

    public List parse(final PayloadNode payloadNode) {
        final BitWriter bitWriter = new BitWriter((byte[]) payloadNode.data);
        List entries = this.entries;
        while (bitWriter.remaining() > 0) {
            final int tag = bitWriter.readUnsignedByte();
            final int length = bitWriter.readUnsignedByte();
            // The end offset is the position just after the length byte plus the length, so a
            // length of 0 makes an empty descriptor.
            final int end = bitWriter.position + length;
            if (tag == 134) {
                final ArrayList list2 = new ArrayList<>();
                // A later tag-134 descriptor replaces the list built from an earlier one, so only
                // the last one is returned.
                entries = list2;
                // Only the low five bits give the service count, so at most 31 entries are read
                // per descriptor.
                final int n3 = bitWriter.readUnsignedByte() & 0x1F;
                // Each entry describes one CEA-608 or CEA-708 caption service.
                for (int i = 0; i < n3; ++i) {
                    final String language = bitWriter.readString(3, StandardCharsets.UTF_8);
                    final int flags = bitWriter.readUnsignedByte();
                    // The high bit selects CEA-708, whose low six bits give the channel, while
                    // CEA-608 always uses channel 1; for example flags 0x85 gives CEA-708 with
                    // channel 5.
                    final boolean b2 = (flags & 0x80) != 0x0;
                    String mimeType;
                    int n4;
                    if (b2) {
                        mimeType = "application/cea-708";
                        n4 = (flags & 0x3F);
                    }
                    else {
                        mimeType = "application/cea-608";
                        n4 = 1;
                    }
                    final int n5 = (byte) bitWriter.readUnsignedByte();
                    // One more byte follows and is skipped without being decoded.
                    bitWriter.skipBytes(1);
                    List singletonList;
                    if (b2) {
                        // For CEA-708, bit 0x40 of the byte read above becomes a single init-data
                        // byte, 1 when set and 0 otherwise; CEA-608 entries get null init data.
                        final boolean b3 = (n5 & 0x40) != 0x0;
                        final byte[] defaults = ByteArrays.DEFAULT;
                        byte[] array;
                        if (b3) {
                            array = new byte[] { 1 };
                        }
                        else {
                            array = new byte[] { 0 };
                        }
                        singletonList = Collections.singletonList(array);
                    }
                    else {
                        singletonList = null;
                    }
                    final RequestBuilder allFrameNumbers = new RequestBuilder();
                    allFrameNumbers.mimeType = MimeTypes.normalize(mimeType);
                    allFrameNumbers.language = language;
                    allFrameNumbers.channel = n4;
                    allFrameNumbers.initData = singletonList;
                    list2.add(new BitmapCallback(allFrameNumbers));
                }
            }
            // Jumping to the computed end skips any bytes the branch above left unread.
            bitWriter.setPosition(end);
        }
        return entries;
    }
}
