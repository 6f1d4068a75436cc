/*
 * MetadataFormat variant that creates new HashMaps, reports an empty segment for every index,
 * reports the label Error, and refuses every added value.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public final class ReadOnlyTable extends MetadataFormat {
    public ReadOnlyTable() {
    }

    public ReadOnlyTable(String str) {
        load(str);
    }

    @Override
    public final HashMap createMap() {
        return new HashMap<>();
    }

    @Override
    public final String getSegment(int n) {
        return "";
    }

    @Override
    public final String getLabel() {
        return "Error";
    }

    @Override
    public final void addValue(int n, Object obj) {
        // Every call throws UnsupportedOperationException with a message naming this class,
        // whatever the index or value.
        throw new UnsupportedOperationException(EngineHelpers.concat("Cannot add value to ", ReadOnlyTable.class.getName(), "."));
    }
}
