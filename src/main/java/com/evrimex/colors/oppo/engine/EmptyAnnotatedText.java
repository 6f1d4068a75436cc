/*
 * A NamedListBase with an empty name and two fixed entries, shared through EMPTY. Every instance
 * is equal to every other, hashes to the same constant and prints as an empty string.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class EmptyAnnotatedText extends NamedListBase {
    public static final EmptyAnnotatedText EMPTY = new EmptyAnnotatedText(
            "",
            CollectionHelpers.listOf(
                    new NamedList[]{LosslessWebpFormat.INSTANCE, LossyPreset2.INSTANCE}));

    public EmptyAnnotatedText(final String string, List namedLists) {
        super(string, namedLists);
    }

    /**
     * Equality depends only on the type, so the name and list given to the constructor never
     * affect it. This matches the constant hashCode.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof EmptyAnnotatedText)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 732804432;
    }

    @Override
    public final String toString() {
        return "";
    }
}
