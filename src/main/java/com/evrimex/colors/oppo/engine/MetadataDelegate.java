/*
 * Builds a DeclarationContainer from a Kotlin Metadata annotation by reading its data and string
 * table into a name table and package data.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Metadata;

public final class MetadataDelegate extends EngineHolder {
    public final DeclarationContainer value;

    public MetadataDelegate(Metadata metadata) {
        ValuePair pair = MetadataReader.readData(ClipboardUtils.getData(metadata), metadata.d2());
        NameTable nameTable = (NameTable) pair.first;
        // The flag is true when the metadata version mv is below 1.4.0.
        DeclarationContainer container = CopyIcons.build((PackageData) pair.second, nameTable,
                new VersionNumber(metadata.mv()).compareVersion(new VersionNumber(1, 4, 0)) < 0, 4);
        new VersionNumber(metadata.mv());
        metadata.xi();
        value = container;
    }
}
