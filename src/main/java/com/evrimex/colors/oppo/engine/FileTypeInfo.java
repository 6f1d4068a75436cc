/*
 * Describes a metadata directory named "File Type". Its tag-name map is the single static
 * registry, filled once in the static block through TagTables.putPair with tag ids 1 to 4, each
 * paired with a display name.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public final class FileTypeInfo extends MetadataFormat {
    public static final HashMap registry = new HashMap();

    static {
        TagTables.putPair(1, registry,
                "Detected File Type Name", 2, "Detected File Type Long Name");
        TagTables.putPair(3, registry,
                "Detected MIME Type", 4, "Expected File Name Extension");
    }

    @Override
    public final String getDirectoryName() {
        return "File Type";
    }

    @Override
    public final HashMap getTagNameMap() {
        // Returns the shared static map itself, so a change made through it is seen by every
        // instance.
        return registry;
    }
}
