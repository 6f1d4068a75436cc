/*
 * Looks up names and strings by integer index, with a membership test.
 */
package com.evrimex.colors.oppo.engine;

public interface IndexedStringSource {
    boolean contains(int i);

    String nameAt(int i);

    String getString(int i);
}
