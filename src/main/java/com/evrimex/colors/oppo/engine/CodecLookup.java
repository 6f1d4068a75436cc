/*
 * Scans CodecEntry.entries in order and returns the first entry whose codec equals the given name,
 * or null when none matches.
 */
package com.evrimex.colors.oppo.engine;

public final class CodecLookup {

    public static CodecEntry findByCodec(String codecName) {
        // Throws NullPointerException on a null name before the scan starts.
        codecName.getClass();
        EntryList entries = CodecEntry.entries;
        EntryIterator iterator = new EntryIterator(entries);
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (((CodecEntry) candidate).codec.equals(codecName)) {
                return (CodecEntry) candidate;
            }
        }
        return null;
    }
}
