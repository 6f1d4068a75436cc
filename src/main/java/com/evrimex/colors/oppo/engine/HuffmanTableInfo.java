/*
 * Describes a metadata format named "Huffman", keeping per-instance tables in a list sized for
 * four and a static tag-name map where tag 1 is "Number of Tables".
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.HashMap;

public final class HuffmanTableInfo extends MetadataFormat
{
    public static final HashMap TABLE_NAMES;
    public final ArrayList tables;

    public HuffmanTableInfo() {
        this.tables = new ArrayList(4);
        this.metadataMap = new TagDescriptor(this, (byte)11);
    }

    @Override
    public final String getName() {
        return "Huffman";
    }

    @Override
    public final HashMap getTagNameMap() {
        // Returns the one static map, so changes made through it reach every instance.
        return HuffmanTableInfo.TABLE_NAMES;
    }

    static {
        TABLE_NAMES = new HashMap();
        TABLE_NAMES.put(1, "Number of Tables");
    }
}
