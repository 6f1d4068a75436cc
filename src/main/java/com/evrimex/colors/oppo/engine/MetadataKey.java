/*
 * Pairs a string identifier with an ImageFilter3 value and prints as Metadata.Key(identifier);
 * with no equals override, two keys holding the same identifier are still distinct objects.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public final class MetadataKey {

    public static final InstanceRegistry Companion = new InstanceRegistry();
    public static final HashMap binderMap = new HashMap<>();
    public final String identifier;

    public MetadataKey(ImageFilter3 metadata, String identifier) {
        this.identifier = identifier;
        this.imageFilter = metadata;
    }

    @Override
    public final String toString() {
        // For identifier "blur" this yields the text Metadata.Key(blur).
        return TextHelper.appendLast(new StringBuilder("Metadata.Key("), this.identifier, ')');
    }

    public final ImageFilter3 imageFilter;
}
