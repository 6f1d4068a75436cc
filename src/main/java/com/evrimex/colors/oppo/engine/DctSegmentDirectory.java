/*
 * Fills a static table mapping tag ids 0 to 3 to display names once, when the class loads.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public final class DctSegmentDirectory extends MetadataFormat {

    // tag id -> tag name
    public static final HashMap entries = new HashMap<>();

    static {
        MetadataTable.putNames(0, entries, "DCT Encode Version", 1, "Flags 0");
        MetadataTable.putNames(2, entries, "Flags 1", 3, "Color Transform");
    }
}
