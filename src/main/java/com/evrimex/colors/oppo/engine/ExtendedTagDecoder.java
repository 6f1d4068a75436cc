/*
 * Tag decoder that parses three tags itself into the NodeTable held in target and leaves every
 * other tag to TagDecoder. Tag 700 goes to the XMP parser, 34377 to the Photoshop resource parser
 * and 34675 to the ICC profile parser, and each handled tag returns true.
 */
package com.evrimex.colors.oppo.engine;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;

public final class ExtendedTagDecoder extends TagDecoder {

    @Override
    public final boolean decodeTag(int position, HashSet set, int index, ByteSource source, int tag,
                                   int length) throws UnsupportedEncodingException {
        NodeTable table = (NodeTable)this.target;
        if (tag != 700) {
            if (tag != 34377) {
                if (tag != 34675) {
                    return super.decodeTag(position, set, index, source, tag, length);
                }

                // Each handled tag copies length bytes starting at position, and its parser then
                // reads that copy from offset 0.
                byte[] profile = source.readBytes(position, length);
                MetadataParsers.parseIccProfile(new ByteBufferReader(profile, 0), table);
                return true;
            }

            byte[] resources = source.readBytes(position, length);
            MetadataParsers.parsePhotoshopResources(new ByteArrayReader(resources, 0), length, table);
            return true;
        }

        Object fallback = NodeLoadFallback.DEFAULT;
        byte[] xmp = source.readBytes(position, length);
        NodeLoadFallback.parseXmp(xmp, 0, xmp.length, table);
        return true;
    }

    public ExtendedTagDecoder(NodeTable table, MetadataFormat format, int flags) {
        super(table, format, flags);
    }
}
