/*
 * Reads a Kotlin metadata annotation and, when it carries encoded data, decodes it into a string
 * table and a message, then binds a descriptor built from both.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

import kotlin.Metadata;

public final class MetadataLoader extends EngineHolder {
    public MetadataLoader(Metadata metadata) {
        String[] data = metadata.d1();
        // An empty d1 array is treated as absent, so nothing is decoded or bound.
        String[] strings = data.length == 0 ? null : data;
        if (strings != null) {
            AnyPair pair = Utils.readData(strings, metadata.d2());
            StringArraySetHolder stringTable = (StringArraySetHolder) pair.first;
            AttenuateMessage message = (AttenuateMessage) pair.second;
            MetadataVersion minVersion = new MetadataVersion(1, 4, 0);
            // True when the metadata version is below 1.4.0, e.g. 1.3.70 gives true and 1.9.0
            // gives false.
            boolean z = new MetadataVersion(metadata.mv()).compareTo(minVersion) < 0;
            ScopedKeyMap descriptor = new ScopedKeyMap(stringTable, new TypeTableView(Objects.requireNonNull(message.typeTable)), ListWrapper.EMPTY, z, null, 48);
            CopyIcons.bind(message, descriptor);
        }
        new MetadataVersion(metadata.mv());
        metadata.xi();
    }

    public MetadataLoader() {
    }
}
