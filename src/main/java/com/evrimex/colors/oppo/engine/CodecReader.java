/*
 * Static helpers that turn an index into an indexed string source into a class key or a content
 * key.
 */
package com.evrimex.colors.oppo.engine;

public abstract class CodecReader {
    public static final ClassKey getClassKey(IndexedStringSource source, int index) {
        ClassKey.Companion.getClass();
        return ClassKeyFactory.fromString(source.getQualifiedName(index), source.isLocalName(index));
    }

    public static final ContentKey getContentKey(IndexedStringSource source, int index) {
        // getClass throws on a null source before the lookup runs.
        source.getClass();
        return ContentKey.of(source.getString(index));
    }
}
