/*
 * Holds an immutable sequence of header name/value pairs in one flat array, with names at even
 * indexes and each value right after its name. Name lookups ignore case: get returns the last
 * match, while values returns every match in order. Equality and hashing follow the array
 * contents, and toString masks the values of names that SecretFilter flags.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

public final class Headers implements Iterable, StyleMarker {
    public static final EmptyHolder29 Companion;
    public static final Headers EMPTY;
    /**
     * size() is half the length, so with an odd length the final element is not counted as a pair.
     */
    public final String[] namesAndValues;

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Headers && Arrays.equals(namesAndValues, ((Headers) obj).namesAndValues);
    }

    public final String get(String name) {
        String[] namesAndValues = this.namesAndValues;
        namesAndValues.getClass();

        // The scan starts at the last name and steps back two slots, so a repeated name yields its
        // latest value. For ["a","1","b","2","A","3"], get("a") checks index 4 first and returns
        // "3".
        int length = (namesAndValues.length - 2);
        // end comes from EngineUtils as the lowest index this backward step reaches. Reaching it
        // without a match returns null.
        int end = EngineUtils.progressionLast(length, 0, -2);
        if (end <= length) {
            int step = -2;
            while (!name.equalsIgnoreCase(namesAndValues[length])) {
                if (length != end) {
                    length += step;

                } else {
                    return null;
                }
            }
            return namesAndValues[length + 1];
        }
        return null;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(namesAndValues);
    }

    @Override
    public final Iterator iterator() {
        // The pairs are copied into a new array first, so the iterator walks a snapshot of AnyPair
        // objects.
        int size = size();
        AnyPair[] result = new AnyPair[size];
        for (int i = 0; i < size; i++) {
            String name = BaseDecoder.nameAt(this, i);
            String value = BaseDecoder.valueAt(this, i);
            result[i] = new AnyPair(name, value);
        }
        return ConfigFileUtil.arrayIterator(result);

    }

    public final int size() {
        return namesAndValues.length / 2;
    }

    @Override
    public final String toString() {
        StringBuilder out = new StringBuilder();
        int limit = size();
        int i = 0;
        while (i < limit) {
            String name = BaseDecoder.nameAt(this, i);
            String value = BaseDecoder.valueAt(this, i);
            out.append(name).append(": ");
            // The name is still printed, but the value of a name that SecretFilter reports as
            // secret is replaced by two block characters.
            String redacted = SecretFilter.isSecret(name) ? "\u2588\u2588" : value;
            out.append(redacted).append("\n");
            ++i;
        }
        return out.toString();
    }

    public final List values(String name) {
        name.getClass();
        List result = null;
        int limit = size();
        int i = 0;
        while (i < limit) {
            if (name.equalsIgnoreCase(BaseDecoder.nameAt(this, i))) {
                if (result == null) {
                    result = new ArrayList(2);
                }
                result.add(BaseDecoder.valueAt(this, i));
            }
            ++i;
        }
        // With no match, the shared empty list is returned and nothing is allocated. Otherwise
        // callers get a read-only view of the collected values.
        if (result == null) {
            result = EmptyList.INSTANCE;
        } else {
            result = Collections.unmodifiableList(result);
            result.getClass();
        }
        return result;
    }

    public Headers(String[] namesAndValues) {
        namesAndValues.getClass();
        this.namesAndValues = namesAndValues;
    }

    static {
        Companion = new EmptyHolder29();
        EMPTY = new Headers(new String[0]);
    }
}
